/*
 * List of the latest shows in one category section, fetched page by page through the shared
 * presenter. newInstance stores the section in the arguments, and onCreate injects dependencies
 * and reads the section back. Each fetchData asks the presenter for the current page and then
 * advances the counter, so the first request uses page 1. Each page arrives in showMedia and is
 * appended by addShows, and giveMoreData asks for the next one.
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

public class ShowListMissedCategoryFragment extends ShowListFragment {

    //region constants
    private static final String ARG_SECTION = "ShowListMissedCategoryFragment" + ".args.SECTION";
    //endregion

    //region members
    private int page = 1;
    /**
     * Null when no section or an empty one was given, because newInstance stores only non-empty
     * sections.
     */
    private String mSection;
    //endregion

    public ShowListMissedCategoryFragment() {
        // Required empty public constructor
    }


    public static ShowListMissedCategoryFragment newInstance(String section) {
        ShowListMissedCategoryFragment fragment = new ShowListMissedCategoryFragment();
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(section)) {
            args.putString(ARG_SECTION, section);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(MainComponent.class).inject(this);

        mSection = null;
        if (getArguments() != null) {
            mSection = getArguments().getString(ARG_SECTION, null);
        }

        mTitle = getString(R.string.menu_shows_l7d);

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mAdapter.setImageLoader(imageLoader);

    }



    @Override
    protected void fetchData() {
        presenter.getLastShowsOfCategory(mSection, page);
        // The counter runs one ahead: after the first request page is 2, after the second it is 3,
        // and so on.
        page++;
    }

    @Override
    public void showMedia(List<ChannelModel> channelModels) {
        mProgressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        // Only the first channel is read, so the list must hold at least one entry.
        super.addShows(channelModels.get(0).getShows());
    }


    @Override
    public void giveMoreData() {
        fetchData();
    }

    @Override
    public void showNoResults() {

        mProgressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        // page is 2 only after the first request, so the empty text appears when the first page is
        // empty but not when a later page is.
        if (page == 2) {
            mTvNoResults.setVisibility(View.VISIBLE);
        }
    }

}
