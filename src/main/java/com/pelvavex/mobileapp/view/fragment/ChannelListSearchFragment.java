/*
 * Runs a text search over channels and shows the results in the channel list layout from
 * ChannelListFragment. The current search text comes from the fragment arguments in onCreate and
 * is also shown in the title. doSearch changes it and re-fetches, and clearSearch empties it and
 * the list. Results come from a separate search presenter, which is given this fragment as its
 * view in onCreateView and disposed in onDestroy.
 */
package com.pelvavex.mobileapp.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.util.Log;
import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.adapters.ChannelsListAdapter;
import com.pelvavex.mobileapp.component.MainComponent;
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel;
import com.pelvavex.mobileapp.view.activity.SearchActivity;
import com.pelvavex.mobileapp.view.fragment.search.SearchFragmentPresenter;
import com.pelvavex.mobileapp.view.fragment.search.SearchFragmentView;

import javax.inject.Inject;

public class ChannelListSearchFragment extends ChannelListFragment implements SearchFragmentView {
    private String LOG_TAG = ChannelListSearchFragment.class.getSimpleName();

    /**
     * The argument key is built from the class name, so it cannot clash with the keys getArgs
     * writes.
     */
    private static final String ARG_TEXT_SEARCH = ChannelListSearchFragment.class.getSimpleName() + ".args.TEXT_SEARCH";
    private String mCurrentSearch;

    @Inject
    SearchFragmentPresenter searchPresenter;

    @Inject
    AnalyticsManager analyticsManager;

    /**
     * The fragment always gets a bundle, but the search key is only present when the text is
     * non-empty. onCreate then falls back to an empty string.
     */
    public static ChannelListSearchFragment newInstance(final String searchText) {
        ChannelListSearchFragment fragment = new ChannelListSearchFragment();
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(searchText))
            bundle.putString(ARG_TEXT_SEARCH, searchText);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ChannelListSearchFragment newInstance(final String type, final String name) {
        ChannelListSearchFragment fragment = new ChannelListSearchFragment();
        Bundle args = getArgs(type, name);
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsManager.trackScreen(this.getClass().getName(), "Buscador");
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The search text starts as an empty string even without arguments, so the isEmpty and
        // length checks below never see an unset value from this path.
        mCurrentSearch = "";
        if (getArguments() != null)
            mCurrentSearch = getArguments().getString(ARG_TEXT_SEARCH, "");
        getComponent(MainComponent.class).inject(this);
        // With the text "news" the title becomes the filter_search string followed by " / news".
        // With no text it is the filter_search string alone.
        mTypeName = getString(R.string.filter_search) +
                ((!TextUtils.isEmpty(mCurrentSearch)) ? (" / " + mCurrentSearch) : "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Set after super.onCreateView, so the view passed to the search presenter has already
        // been inflated.
        searchPresenter.setView(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hides the progress bar the superclass may have shown, because nothing loads here until a
        // non-empty search exists.
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The search presenter is only released when the fragment is destroyed, not when its view
        // is.
        searchPresenter.dispose();
    }

    @Override
    protected ChannelsListAdapter.OnItemSelectedListener setItemSelectedListener() {
        return new ChannelsListAdapter.OnItemSelectedListener() {
            @Override
            public void onChannelSelected(ChannelModel channel) {
                //Pass the current search together with the selected channel to the listener
                ChannelListSearchFragment.this.mListener.onSearchSectionSelected(mCurrentSearch, channel);
            }
        };
    }

    @Override
    protected boolean showHeader() {
        //The header is hidden when hosted in SearchActivity
        return !(getActivity() instanceof SearchActivity);
    }

    @Override
    protected void fetchData() {
        // An empty search skips the request altogether, leaving the list and labels as they are.
        if (!TextUtils.isEmpty(mCurrentSearch)) {
            mTvNoResults.setVisibility(View.GONE);
            // During a swipe refresh the swipe spinner already shows progress, so the bar is only
            // shown for other loads.
            if (!swipeRefreshLayout.isRefreshing())
                mProgressBar.setVisibility(View.VISIBLE);
            searchPresenter.getSearch(mCurrentSearch);
        }
    }

    @Override
    protected void checkAdvertisement() {
    }

    @Override
    protected boolean canShowSection() {
        return true;
    }

    @Override
    protected void iniRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The media cache is cleared on every swipe, even when no new fetch follows.
                presenter.cleanMediaCache();
                // Only texts longer than 3 characters re-fetch on swipe. "news", with 4
                // characters, reloads, while "tv" just stops the spinner. fetchData itself only
                // requires non-empty text.
                if (mCurrentSearch.length() > 3)
                    fetchData();
                else
                    swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void displayAdvertisement() {
        Log.d(LOG_TAG, "Ads displayAdvertisement");
    }

    public void doSearch(String newSearch) {
        // Repeating the current text does nothing, and newSearch must be non-null for equals to be
        // called.
        if (newSearch.equals(mCurrentSearch)) {
            return;
        }
        mCurrentSearch = newSearch;
        fetchData();
    }

    /**
     * mCurrentSearch is reset, so a following doSearch with the same text fetches the results again.
     */
    public void clearSearch() {
        mCurrentSearch = "";
        mChannelsAdapter.clearData();
        mProgressBar.setVisibility(View.GONE);
        mTvNoResults.setVisibility(View.GONE);
    }

    /**
     * Returns an empty string once onCreate has run and no search is set.
     */
    public String getSearch() {
        return mCurrentSearch;
    }
}
