/*
 * Single-request list of shows pending recording, titled with the pending-recording label set in
 * onCreate. fetchData asks the presenter once with no page, and giveMoreData does nothing.
 * showMedia clears the adapter before addShows, so each result replaces the list instead of
 * extending it. showChannelShows fills in a missing name and title before passing the channel to
 * the base class.
 */
package com.pelvavex.mobileapp.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.component.MainComponent;
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel;

import java.util.List;

public class ShowListPendingRecordingFragment extends ShowListFragment {

    public ShowListPendingRecordingFragment() {
        // Required empty public constructor
    }


    public static ShowListPendingRecordingFragment newInstance() {
        ShowListPendingRecordingFragment fragment = new ShowListPendingRecordingFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(MainComponent.class).inject(this);

        mTitle = getString(R.string.category_pending_recording);

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mAdapter.setImageLoader(imageLoader);
    }


    @Override
    protected void fetchData() {
        presenter.getPendingRecording();
    }

    @Override
    public void showChannelShows(ChannelModel channelModel) {
        // getString below needs the fragment to be attached, so a result arriving after detach is
        // dropped.
        if (getContext() == null) {
            return;
        }

        // A pendingRecording channel with no name gets the label as both its name and its title.
        if (channelModel != null && channelModel.getType().equals("pendingRecording") && TextUtils.isEmpty(channelModel.getName())) {
            channelModel.setName(getString(R.string.category_pending_recording));
            channelModel.setTitle(getString(R.string.category_pending_recording));
        }

        // mTitle equals the pending-recording label, so the base call leaves the header text alone
        // and refreshes only the icon and the list.
        super.showChannelShows(channelModel);
    }

    @Override
    public void showMedia(List<ChannelModel> channelModels) {
        mProgressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        if(mAdapter.getData() != null ){
            mAdapter.clearData();
        }
        super.addShows(channelModels.get(0).getShows());
    }



    @Override
    public void giveMoreData() {
    }

    @Override
    public void showNoResults() {
        swipeRefreshLayout.setRefreshing(false);
        mProgressBar.setVisibility(View.GONE);
        // Unlike the paged lists, this screen shows the empty text on every empty result.
        mTvNoResults.setVisibility(View.VISIBLE);
    }

}
