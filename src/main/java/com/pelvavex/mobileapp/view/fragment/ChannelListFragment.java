/*
 * Abstract base for channel list screens: it shows channels from ChannelListFragmentPresenter in a
 * vertical RecyclerView, with pull-to-refresh, a progress bar, an optional header and a no-results
 * text. Subclasses pick the data source and behaviour through fetchData, showHeader,
 * canShowSection, checkAdvertisement and setItemSelectedListener. Arguments are read in onCreate,
 * and the views and adapter are built in onCreateView. Data is fetched on every onStart and after
 * each swipe, and the presenter reports back through ChannelListFragmentView to update the views.
 * The presenter is disposed in onDestroy.
 */
package com.pelvavex.mobileapp.view.fragment;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.util.Log;
import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.adapters.ChannelsListAdapter;
import com.pelvavex.mobileapp.modules.common.controller.UserCapabilitiesController;
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel;
import com.pelvavex.mobileapp.view.fragment.channellist.ChannelListFragmentPresenter;
import com.pelvavex.mobileapp.view.fragment.channellist.ChannelListFragmentView;
import com.pelvavex.mobileapp.view.widget.MarginDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public abstract class ChannelListFragment extends BaseMainFragment implements ChannelListFragmentView {
    @Inject
    ChannelListFragmentPresenter presenter;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AnalyticsManager analyticsManager;
    /**
     * The view fields are assigned in onCreateView and used by the presenter callbacks, so those
     * callbacks must not arrive before the view exists.
     */
    protected ChannelsListAdapter mChannelsAdapter;
    protected TextView mTvNoResults;
    /**
     * Read from the arguments in onCreate and null when there are none. mTypeName is also the
     * header text.
     */
    protected String mType;
    protected String mTypeName;
    protected RecyclerView mRecyclerView;
    protected ProgressBar mProgressBar;
    protected SwipeRefreshLayout swipeRefreshLayout;
    private String LOG_TAG = "ChannelListFragment";

    /**
     * Returns null for a null or empty type so callers can skip setArguments. typeName is stored
     * as given, even if it is null.
     */
    public static Bundle getArgs(String type, String typeName) {
        if (!TextUtils.isEmpty(type)) {
            Bundle args = new Bundle();
            args.putString(EpgListFragment.ARG_TYPE, type);
            args.putString(EpgListFragment.ARG_TYPENAME, typeName);
            return args;
        }
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields stay null unless the arguments carry the keys.
        mType = null;
        mTypeName = null;
        if (getArguments() != null) {
            mType = getArguments().getString(EpgListFragment.ARG_TYPE, null);
            mTypeName = getArguments().getString(EpgListFragment.ARG_TYPENAME, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        // Bound before checkAdvertisement and any fetch, so presenter callbacks have a view to
        // reach.
        presenter.setView(this);

        checkAdvertisement();
        mTvNoResults = view.findViewById(R.id.tv_no_result);
        mTvNoResults.setVisibility(View.GONE);
        mProgressBar = view.findViewById(R.id.progress);
        mProgressBar.setVisibility(View.GONE);

        // The header goes in at index 0 of rl_root, before the existing children, and shows the
        // type name from the arguments.
        if (showHeader()) {
            RelativeLayout layout = view.findViewById(R.id.rl_root);
            View header = inflater.inflate(R.layout.item_header_text, layout, false);
            layout.addView(header, 0);

            TextView tvTitle = layout.findViewById(R.id.tv_text);
            tvTitle.setText(mTypeName);
        }

        mRecyclerView = view.findViewById(R.id.recyclerView);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(null);

        Resources res = getContext().getResources();
        int margin = res.getDimensionPixelSize(R.dimen.item_channel_margin);
        mRecyclerView.addItemDecoration(new MarginDividerItemDecoration(margin));

        // getChannelAdapter reads mListener, which onAttach has already set, and calls the
        // subclass hooks, so they must work before the view is returned.
        mChannelsAdapter = getChannelAdapter();
        mChannelsAdapter.setImageLoader(imageLoader);
        mRecyclerView.setAdapter(mChannelsAdapter);
        swipeRefreshLayout = view.findViewById(R.id.rl_refresh);
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(swipeRefreshLayout.getContext(), R.color.accent));
        swipeRefreshLayout.setColorSchemeColors(Color.WHITE);
        iniRefreshListener();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a plan upgrade, shows progress and gives the host's current capabilities
        // controller to the adapter. updateUserCapabilitiesController then hides the progress
        // again.
        if (presenter.needUpdateUserDataAfterPlanUpgrade()) {
            mProgressBar.setVisibility(View.VISIBLE);
            updateUserCapabilitiesController(mListener.getUserCapabilitiesController());
        }
    }

    protected void iniRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(
                () -> {
                    presenter.cleanMediaCache();
                    fetchData();
                }
        );
    }

    protected abstract ChannelsListAdapter.OnItemSelectedListener setItemSelectedListener();

    protected abstract boolean canShowSection();

    protected abstract void checkAdvertisement();

    protected abstract boolean showHeader();

    protected abstract void fetchData();

    @Override
    public int getDepth() {
        return 0;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // super runs the filter check first. The views used afterwards exist because onCreateView
        // runs before this callback.
        super.onActivityCreated(savedInstanceState);
        mTvNoResults.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen reloads the list.
        fetchData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public void isLoading(Boolean isLoading) {
        // isLoading is unboxed, so it must not be null. isLoading(true) during a swipe refresh
        // gives GONE and leaves only the swipe spinner; isLoading(true) at any other time gives
        // VISIBLE.
        mProgressBar.setVisibility((isLoading && !swipeRefreshLayout.isRefreshing()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showChannels(List<ChannelModel> channelModelList) {
        // Clears every loading and empty indicator, including the swipe spinner, before the
        // adapter gets the list.
        mProgressBar.setVisibility(View.GONE);
        mTvNoResults.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        mChannelsAdapter.setData(channelModelList);
    }

    @Override
    public void displayAdvertisement() {
        Log.d(LOG_TAG, "Ads displayAdvertisement");
    }

    @Override
    public void showNoResults() {
        // Empties the adapter so old rows are not shown under the no-results text.
        mChannelsAdapter.clearData();
        swipeRefreshLayout.setRefreshing(false);
        mProgressBar.setVisibility(View.GONE);
        mTvNoResults.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateNoResultText(String noResultText) {
        mTvNoResults.setText(noResultText);
    }

    @Override
    public void reloadData() {
        // Clears the old rows and the empty message before fetching, so neither stays on screen
        // while new results load.
        mChannelsAdapter.clearData();
        mTvNoResults.setVisibility(View.GONE);
        fetchData();
    }

    public void updateUserCapabilitiesController(UserCapabilitiesController userCapabilitiesController) {
        mChannelsAdapter.updateUserCapabilitiesController(userCapabilitiesController);
        mProgressBar.setVisibility(View.GONE);
    }

    protected ChannelsListAdapter getChannelAdapter() {
        // Subclasses may override this. The default passes the subclass item listener, the host
        // listener and its capabilities controller, and the canShowSection flag into a
        // ChannelsListAdapter.
        return new ChannelsListAdapter(
                setItemSelectedListener(),
                mListener,
                true,
                false,
                canShowSection(),
                mListener.getUserCapabilitiesController()
        );
    }
}
