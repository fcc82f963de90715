/*
 * Pages through the recordings of one category. Each fetchData call shows the progress bar, asks
 * the presenter for the current page and advances the counter, and giveMoreData goes through the
 * same path. The presenter answers through showMedia or showNoResults, and both hide the loading
 * indicators. onCreate must inject before onViewCreated passes the injected image loader to the
 * adapter.
 */
package com.pelvavex.mobileapp.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.component.MainComponent;
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel;

import java.util.List;

public class ShowListRecordsCategoryFragment extends ShowListFragment {
    private static final String ARG_SECTION = ShowListRecordsCategoryFragment.class.getSimpleName() + ".args.SECTION";

    private String mSection;

    /**
     * Next page to request, counting from 1. It is incremented right after each request is sent,
     * so it stays one past the last requested page.
     */
    private int page = 1;

    public static ShowListRecordsCategoryFragment newInstance(String section) {
        ShowListRecordsCategoryFragment f = new ShowListRecordsCategoryFragment();
        Bundle arg = new Bundle();
        // An empty or null section is not stored, so onCreate reads it back as null.
        if (!TextUtils.isEmpty(section)) {
            arg.putString(ARG_SECTION, section);
        }
        f.setArguments(arg);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getComponent(MainComponent.class).inject(this);

        mSection = null;

        if (getArguments() != null) {
            mSection = getArguments().getString(ARG_SECTION, null);
        }
        this.mTitle = getString(R.string.nav_records);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter.setImageLoader(imageLoader);
    }

    @Override
    protected void fetchData() {
        mProgressBar.setVisibility(View.VISIBLE);
        // Example: the first call requests page 1 with the section and leaves page at 2.
        this.presenter.getRecordingsByCategory(page, mSection);
        page++;
    }

    @Override
    public void giveMoreData() {
        fetchData();
    }

    @Override
    public void showMedia(final List<ChannelModel> channels) {
        mProgressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        // Existing rows are dropped, and the first channel's shows are added on a later pass of
        // the view's message queue. channels must hold at least one entry, or get(0) throws.
        if (mAdapter.getData() != null) {
            mAdapter.clearData();
        }
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                addShows(channels.get(0).getShows());
            }
        });
    }

    @Override
    public void showNoResults() {
        mProgressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        // page is 2 only when page 1 was the last page requested. So the empty label appears only
        // for an empty first page, not when a later page runs out.
        if (page == 2) {
            mTvNoResults.setVisibility(View.VISIBLE);
        }
    }
}
