/*
 * Shows the results of a search limited to one section. The arguments carry the search text and
 * the section, onCreate injects dependencies and reads both, and fetchData passes them to the
 * presenter. An empty result hides the loading indicators and shows the no-results label.
 * giveMoreData loads no further pages.
 */
package com.pelvavex.mobileapp.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelvavex.mobileapp.component.MainComponent;
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel;
import com.pelvavex.mobileapp.view.activity.MainActivity;

import java.util.List;

public class ShowListSearchSectionFragment extends ShowListFragment {
    private static final String ARG_SECTION = ShowListSearchSectionFragment.class.getSimpleName() + ".args.SECTION";
    private static final String ARG_SEARCH = ShowListSearchSectionFragment.class.getSimpleName() + ".args.SEARCH";

    private String mSearch;
    private String mSection;

    public static ShowListSearchSectionFragment newInstance(String search, String section) {
        ShowListSearchSectionFragment f = new ShowListSearchSectionFragment();
        Bundle arg = new Bundle();

        // Only non-empty values are stored, so an empty search or section reaches the presenter as
        // null.
        if (!TextUtils.isEmpty(section)) {
            arg.putString(ARG_SECTION, section);
        }

        if (!TextUtils.isEmpty(search)) {
            arg.putString(ARG_SEARCH, search);
        }

        f.setArguments(arg);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getComponent(MainComponent.class).inject(this);

        // Reset before reading, so a fragment with no arguments bundle still has both fields null.
        mSection = null;
        mSearch = null;

        if (getArguments() != null) {
            mSection = getArguments().getString(ARG_SECTION, null);
            mSearch = getArguments().getString(ARG_SEARCH, null);
        }
    }

    @Override
    protected void fetchData() {
        // The third argument tells the presenter whether the hosting activity is MainActivity. It
        // is false when the fragment is detached, because getActivity then returns null and
        // instanceof fails.
        this.presenter.getSearchSection(mSearch, mSection, getActivity() instanceof MainActivity);
    }

    @Override
    public void showNoResults() {
        swipeRefreshLayout.setRefreshing(false);
        mProgressBar.setVisibility(View.GONE);
        mTvNoResults.setVisibility(View.VISIBLE);
    }

    @Override
    public void giveMoreData() {

    }

    @Override
    public void showMedia(List<ChannelModel> channels) {

    }
}
