/*
 * Lists the watch-later shows. fetchData asks the presenter for the whole list with no page or
 * argument, and showMedia replaces the adapter contents with the first channel's shows.
 * showChannelShows gives an unnamed watch-later channel the localized label before handing it to
 * the base handler.
 */
package com.pelvavex.mobileapp.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.component.MainComponent;
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel;

import java.util.List;

public class ShowListWatchLaterFragment extends ShowListFragment {

    public static ShowListWatchLaterFragment newInstance() {
        ShowListWatchLaterFragment f = new ShowListWatchLaterFragment();

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getComponent(MainComponent.class).inject(this);

        this.mTitle = getString(R.string.category_watch_later);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base builds the view, so mAdapter exists here and imageLoader has been
        // injected in onCreate.
        mAdapter.setImageLoader(imageLoader);
    }

    @Override
    protected void fetchData() {
        this.presenter.getWatchLater();
    }

    @Override
    public void giveMoreData() {

    }

    @Override
    public void showMedia(final List<ChannelModel> channels) {
        mProgressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        // Unlike the recordings list, the shows are added right away without posting. channels
        // must not be empty, or get(0) throws.
        if (mAdapter.getData() != null) {
            mAdapter.clearData();
        }
        super.addShows(channels.get(0).getShows());
    }

    @Override
    public void showNoResults() {
        mProgressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        mTvNoResults.setVisibility(View.VISIBLE);
    }

    @Override
    public void showChannelShows(ChannelModel channelModel) {
        // getString below needs an attached context, so a detached fragment ignores the call,
        // including the base handling.
        if (getContext() == null) return;
        // getType must not be null here. A channel of type watchLater with an empty or null name
        // gets the label as both name and title; other channels pass through unchanged.
        if (channelModel != null && channelModel.getType().equals("watchLater")
                && TextUtils.isEmpty(channelModel.getName())) {
            channelModel.setName(getString(R.string.category_watch_later));
            channelModel.setTitle(getString(R.string.category_watch_later));
        }
        super.showChannelShows(channelModel);
    }
}
