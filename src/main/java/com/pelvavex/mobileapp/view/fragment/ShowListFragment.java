/*
 * Base screen for a vertical list of shows under a header with a back button, a channel icon and a
 * title; the subclasses below differ only in what they request and how they handle results.
 * onCreateView builds the views and adapter and hands this fragment to the injected presenter as
 * its view. onViewCreated then calls the abstract fetchData, and results come back through the
 * ShowListFragmentView callbacks. A whole channel arrives in showChannelShows, which replaces the
 * list but keeps the top visible show in place. Pages arrive in addShows, which appends them.
 * reloadData and pull-to-refresh both go back through fetchData, and onDestroy disposes the
 * presenter.
 */
package com.pelvavex.mobileapp.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.adapters.ShowsVAdapter;
import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.modules.common.view.image.ImageRequest;
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel;
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel;
import com.pelvavex.mobileapp.view.fragment.showlist.ShowListFragmentPresenter;
import com.pelvavex.mobileapp.view.fragment.showlist.ShowListFragmentView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class ShowListFragment extends BaseMainFragment implements ShowListFragmentView, ShowsVAdapter.ShowsAdapterInterface {

    /**
     * Header title. Subclasses set it in onCreate, and both showChannelShows and addShows read it
     * and may rewrite it. Null means no title has been chosen yet.
     */
    protected String mTitle;

    protected ShowsVAdapter mAdapter;
    private ImageView mIvIcon;
    protected TextView mTvTitle;
    protected RecyclerView mRecyclerView;
    protected ProgressBar mProgressBar;
    protected TextView mTvNoResults;
    protected SwipeRefreshLayout swipeRefreshLayout;

    //region injections
    @Inject
    protected ShowListFragmentPresenter presenter;

    /**
     * Package-private so that the member injector in this package can assign it. Subclasses pass
     * it to the adapter in onViewCreated.
     */
    @Inject
    ImageLoader imageLoader;

    //endregion

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mTvNoResults.setVisibility(View.GONE);

    }

    @Override
    public void showChannelShows(ChannelModel channelModel) {
        mProgressBar.setVisibility(View.GONE);
        mTvNoResults.setVisibility(View.GONE);

        // The title is rebuilt unless mTitle is the watch-later or pending-recording label. For
        // example, mTitle "Series" with channel "News" gives "Series . News", while a null or
        // empty mTitle gives just "News".
        if (mTitle == null || (!mTitle.equals(getString(R.string.category_watch_later)) && !mTitle.equals(getString(R.string.category_pending_recording)))) {
            mTvTitle.setText(TextUtils.isEmpty(mTitle) ? channelModel.getTitle() : (mTitle + " . " + channelModel.getTitle()));
        }

        if (channelModel.getShows() != null) {
            for (ShowModel show : channelModel.getShows()) {
                // Any show without a channel gets this one attached, so later code such as
                // addShows can read the channel title from the show itself.
                if (show.getChannelData() == null) {
                    show.setChannelData(channelModel);
                }
            }
        }

        if (!TextUtils.isEmpty(channelModel.getLogoBlancoUrl())) {
            mIvIcon.setVisibility(View.VISIBLE);
            // Clearing first cancels any earlier Glide load into the same view, so a slow old logo
            // cannot land after the new one.
            Glide.with(mIvIcon.getContext()).clear(mIvIcon);
            Glide.with(mIvIcon.getContext()).load(channelModel.getLogoBlancoUrl()).into(mIvIcon);
        } else {
            mIvIcon.setVisibility(View.GONE);
        }

        // The next steps record which show is at the top and its pixel offset, so the list does
        // not jump when the new data is bound. This relies on the LinearLayoutManager set in
        // onCreateView.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        // findFirstVisibleItemPosition returns -1 when nothing is laid out, and that case is
        // treated as the first row.
        firstVisibleItemPosition = (firstVisibleItemPosition < 0) ? 0 : firstVisibleItemPosition;
        int offsetY = 0;

        // The offset is only kept when the list is scrolled past the first row; at row 0 it stays
        // 0.
        if (firstVisibleItemPosition > 0) {
            if (mRecyclerView.getLayoutManager().getChildAt(0) != null) {
                offsetY = mRecyclerView.getLayoutManager().getChildAt(0).getTop();
            }
        }

        // This is the id of the top show in the data bound so far. It is null when the adapter has
        // no data or has fewer rows than that position.
        final String showId = mAdapter.getData() != null && mAdapter.getData().size() > firstVisibleItemPosition ? mAdapter.getData().get(firstVisibleItemPosition).getId() : null;
        int newPosition = -1;

        // This finds the same show by id in the new list. For example, top row 3 with id A, and A
        // now at index 5, gives newPosition 5.
        if (!TextUtils.isEmpty(showId) && channelModel.getShows() != null) {
            for (int i = 0, l = channelModel.getShows().size(); i < l; i++) {
                ShowModel show = channelModel.getShows().get(i);
                if (show.getId().equals(showId)) {
                    newPosition = i;
                    break;
                }
            }
        }

        mAdapter.bind(channelModel.getShows());

        // The scroll is posted so it runs after bind has taken effect. In the example above it
        // calls scrollToPositionWithOffset(5, offsetY), which keeps the show at the same height on
        // screen. No scroll is made when the show kept its index.
        if (newPosition > -1 && newPosition != firstVisibleItemPosition) {
            int finalNewPosition = newPosition;
            int finalOffsetY = offsetY;
            mRecyclerView.post(() -> {
                ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(finalNewPosition, finalOffsetY);
            });
        }

        // showNoResults is implemented by each subclass, which decides whether the empty text
        // appears.
        if (channelModel.getShows() == null || channelModel.getShows().size() == 0) {
            showNoResults();
        }
    }

    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
        mTvNoResults.setVisibility(View.GONE);
    }

    /**
     * Appends one page of shows. When the page's first show carries a channel, it may also set the
     * header.
     */
    public void addShows(List<ShowModel> shows) {
        if (shows.size() > 0) {
            if (shows.get(0).getChannelData() != null) {
                // This runs only when no title exists yet or the title is one of two menu labels.
                // After it has been set or extended, a later page changes it again only if it
                // still equals one of those labels.
                if (mTitle == null || mTitle.equals(getString(R.string.menu_te_lo_perdiste)) || mTitle.equals(getString(R.string.nav_records))) {
                    if (mTitle == null) {
                        // With no title yet, the first show's channel supplies both the title and
                        // the icon.
                        mTitle = shows.get(0).getChannelData().getTitle();
                        String iconUrl = shows.get(0).getChannelIconUrl();
                        if (!TextUtils.isEmpty(iconUrl)) {
                            mIvIcon.setVisibility(View.VISIBLE);
                            imageLoader.load(ImageRequest.Companion.fromUrl(iconUrl), mIvIcon);
                        } else {
                            mIvIcon.setVisibility(View.GONE);
                        }
                    } else {
                        // A known label gets the first show's category appended, so label L with
                        // category C becomes "L . C".
                        mTitle += " . " + shows.get(0).getCategory().getTitle();
                    }
                    mTvTitle.setText(mTitle);
                }
            }
        }
        // Each page goes after the shows already listed; the lists clear the adapter to start over.
        List<ShowModel> all = new ArrayList<>(shows);
        // Inserting at index 0 works on the copy made above, so the caller's list is left
        // unchanged.
        if (mAdapter.getData() != null) all.addAll(0, mAdapter.getData());
        mAdapter.bind(all);
    }


    @Override
    public void reloadData() {
        // The adapter is emptied before fetching, so the first page that arrives through addShows
        // starts a new list.
        mAdapter.clearData();
        mTvNoResults.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        fetchData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the presenter, which was given this fragment as its view in onCreateView, once
        // the fragment is destroyed.
        presenter.dispose();
    }

    protected abstract void fetchData();

    @Override
    public int getDepth() {
        return 1;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first request starts here, after onCreateView has built the adapter and registered
        // the view. Subclasses pass the image loader to the adapter only after this call returns.
        fetchData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list, container, false);

        // The view is registered before any fetch can start, because fetchData runs only from
        // onViewCreated onward.
        presenter.setView(this);
        mTvNoResults = v.findViewById(R.id.tv_no_result);
        mTvNoResults.setVisibility(View.GONE);

        mProgressBar = v.findViewById(R.id.progress);
        mProgressBar.setVisibility(View.GONE);

        RelativeLayout relativeLayout = v.findViewById(R.id.rl_root);
        View header = inflater.inflate(R.layout.item_header_channel, relativeLayout, false);
        // The header is inserted at index 0 of the root, and the lookups below run after it is
        // attached, so views inside it are found through v.
        relativeLayout.addView(header, 0);
        mTvTitle = v.findViewById(R.id.tv_text);
        mTvTitle.setText(mTitle);

        v.findViewById(R.id.iv_back).setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onBackPressed();
            }
        });

        mIvIcon = v.findViewById(R.id.iv_icon);
        mIvIcon.setVisibility(View.GONE);

        mRecyclerView = v.findViewById(R.id.recyclerView);
        swipeRefreshLayout = v.findViewById(R.id.rl_refresh);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) swipeRefreshLayout.getLayoutParams();
        layoutParams.addRule(RelativeLayout.BELOW, header.getId());
        mRecyclerView.setLayoutParams(layoutParams);
        mRecyclerView.invalidate();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);

        mRecyclerView.setLayoutManager(linearLayoutManager);
        // With no item animator, the rebinds in showChannelShows and addShows apply without change
        // animations.
        mRecyclerView.setItemAnimator(null);

        // The adapter receives this fragment for its ShowsAdapterInterface callbacks.
        mAdapter = new ShowsVAdapter(mListener, this, userCapabilitiesController());

        mRecyclerView.setAdapter(mAdapter);

        swipeRefreshLayout = v.findViewById(R.id.rl_refresh);
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(swipeRefreshLayout.getContext(), R.color.accent));
        swipeRefreshLayout.setColorSchemeColors(Color.WHITE);
        iniRefreshListener();

        return v;
    }

    private void iniRefreshListener() {
        // Pulling to refresh calls fetchData without clearing the list. The subclasses stop the
        // spinner in showMedia and showNoResults.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
    }
}
