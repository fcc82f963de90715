/*
 * Abstract base for fragments that show an EPG list in a RecyclerView with pull-to-refresh.
 * Subclasses supply the data fetch, the advertisement check, the item listener, and two flags:
 * whether to show a header and whether sections are allowed. onCreate reads the type and display
 * name from the arguments. onCreateView binds the presenter and builds the list, the optional
 * header and the refresh control. onViewCreated then checks advertising and starts the first
 * fetch. The presenter reports back through showLoader, showData, showNoResults and reloadData.
 * When the result carries sliders, showData switches the RecyclerView to a LastShowsAdapter;
 * otherwise it fills the default EpgListAdapter.
 */
package com.pelvavex.mobileapp.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.util.Log;
import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.adapters.EpgListAdapter;
import com.pelvavex.mobileapp.adapters.LastShowsAdapter;
import com.pelvavex.mobileapp.modules.common.controller.UserCapabilitiesController;
import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.modules.data.entity.media.LastShowsU7dEntity;
import com.pelvavex.mobileapp.modules.data.model.LastShowsU7dData;
import com.pelvavex.mobileapp.modules.presentation.model.SliderModel;
import com.pelvavex.mobileapp.view.fragment.channellist.EpgListFragmentPresenter;
import com.pelvavex.mobileapp.view.fragment.channellist.EpgListFragmentView;
import com.pelvavex.mobileapp.view.fragment.channellist.RequestType;
import com.pelvavex.mobileapp.view.widget.MarginDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * Base fragment that shows an EPG list with pull-to-refresh.
 */
public abstract class EpgListFragment extends BaseMainFragment implements EpgListFragmentView {

    private String LOG_TAG = EpgListFragment.class.getSimpleName();

    /**
     * The keys are prefixed with the class's simple name, which keeps them apart from other
     * argument keys in the same Bundle.
     */
    protected static final String ARG_TYPE = EpgListFragment.class.getSimpleName() + ".args.TYPE";
    protected static final String ARG_TYPENAME = EpgListFragment.class.getSimpleName() + ".args.TYPE_NAME";

    @Inject
    EpgListFragmentPresenter presenter;

    @Inject
    ImageLoader imageLoader;

    protected RecyclerView mRecyclerView;
    protected ProgressBar mProgressBar;
    protected TextView mTvNoResults;

    TextView titleTv = null;

    protected EpgListAdapter adapter;

    protected String mType;
    protected String mTypeName;

    protected SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Returns null when type is null or empty, so a name passed without a type is not stored
     * either; onCreate then leaves both fields null.
     */
    public static Bundle getArgs(String type, String typeName) {

        if (!TextUtils.isEmpty(type)) {

            Bundle bundle = new Bundle();

            bundle.putString(ARG_TYPE, type);
            bundle.putString(ARG_TYPENAME, typeName);

            return bundle;
        }

        return null;
    }

    /**
     * Always 0 for every list built on this base.
     */
    @Override
    public int getDepth() {

        return 0;
    }

    public EpgListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fields are reset first so that a missing Bundle or missing key leaves them null
        // rather than holding stale values.
        mType = null;
        mTypeName = null;
        if (getArguments() != null) {

            mType = getArguments().getString(ARG_TYPE, null);
            mTypeName = getArguments().getString(ARG_TYPENAME, null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The advertisement check runs before the first fetch; both are subclass hooks.
        checkAdvertisement();
        fetchData();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_list, container, false);

        // Registers the view before any fetch, because fetchData only starts in onViewCreated.
        presenter.setView(this);

        mTvNoResults = view.findViewById(R.id.tv_no_result);
        mTvNoResults.setVisibility(View.GONE);

        mProgressBar = view.findViewById(R.id.progress);
        mProgressBar.setVisibility(View.GONE);

        // titleTv is assigned only inside this branch, and setTitle uses it whenever it receives a
        // title that is neither null nor the ChannelL7dFast name.
        if (showHeader()) {

            RelativeLayout rootLayout = view.findViewById(R.id.rl_root);
            View headerLayout = inflater.inflate(R.layout.item_header_text, rootLayout, false);
            // Index 0 puts the header before the layout's other children.
            rootLayout.addView(headerLayout, 0);

            titleTv = rootLayout.findViewById(R.id.tv_text);
            setTitle(mTypeName);
        }

        mRecyclerView = view.findViewById(R.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

        mRecyclerView.setLayoutManager(layoutManager);
        // A null item animator turns off RecyclerView change animations when data is replaced.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.addItemDecoration(new MarginDividerItemDecoration(getContext().getResources().getDimensionPixelSize(R.dimen.item_channel_margin)));

        // This adapter stays in the adapter field even after showData installs a LastShowsAdapter,
        // so clearData and updateUserCapabilitiesController always act on it.
        adapter = new EpgListAdapter(setItemSelectedListener(), mListener, true, false,
              canShowSection(), mListener.getUserCapabilitiesController());

        adapter.setImageLoader(imageLoader);

        mRecyclerView.setAdapter(adapter);

        swipeRefreshLayout = view.findViewById(R.id.rl_refresh);
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(
              swipeRefreshLayout.getContext(), R.color.accent));
        swipeRefreshLayout.setColorSchemeColors(Color.WHITE);

        iniRefreshListener();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // After a plan upgrade, the progress bar shows until updateUserCapabilitiesController
        // passes the host's current controller to the adapter and hides it again.
        if (presenter.needUpdateUserDataAfterPlanUpgrade()) {
            mProgressBar.setVisibility(View.VISIBLE);
            updateUserCapabilitiesController(mListener.getUserCapabilitiesController());
        }
    }

    private void iniRefreshListener() {

        swipeRefreshLayout.setOnRefreshListener(
              new SwipeRefreshLayout.OnRefreshListener() {
                  @Override
                  public void onRefresh() {

                      // The presenter's media cache is cleaned before the new fetch, so a
                      // pull-to-refresh does not reuse cached results.
                      presenter.cleanMediaCache();

                      fetchData();
                  }
              }
        );
    }

    public void setTitle(String title) {
        if (title != null) {
            // A title equal to the ChannelL7dFast enum name is not shown; for example, passing
            // "ChannelL7dFast" leaves the header text unchanged.
            if (!title.equals(RequestType.ChannelL7dFast.name())) {
                titleTv.setText(title);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Keeps the no-results label hidden when the activity is created or recreated.
        mTvNoResults.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unlike ConditionsFragment, the presenter is disposed with the fragment, not with its
        // view.
        presenter.dispose();
    }

    @Override
    public void showLoader() {

        // While the swipe spinner is showing, the centre progress bar stays hidden, so only one
        // indicator appears.
        if (swipeRefreshLayout.isRefreshing()) {
            mProgressBar.setVisibility(View.GONE);
        } else {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showData() {
        mProgressBar.setVisibility(View.GONE);
        mTvNoResults.setVisibility(View.GONE);

        updateTitle();

        LastShowsU7dData data = presenter.getData();
        List<SliderModel> sliders = data.getSliders();
        List<LastShowsU7dEntity> shows = data.getLastShows();

        // With sliders present, a new local LastShowsAdapter (hiding the field of the same name)
        // takes over the RecyclerView and gets both the sliders and the shows; the field's
        // EpgListAdapter is left untouched.
        if (!sliders.isEmpty()) {

            LastShowsAdapter adapter = new LastShowsAdapter(setItemSelectedListener(), mListener, (model, view) -> {
              mListener.onSlideSelected(model, view);
            }, mListener.getUserCapabilitiesController());

            adapter.setImageLoader(imageLoader);
            adapter.setSlider(sliders);
            adapter.setData(shows);

            mRecyclerView.setAdapter(adapter);
        } else {

            this.adapter.setData(shows);
        }

        // Ends the pull-to-refresh spinner whichever adapter received the data.
        swipeRefreshLayout.setRefreshing(false);
    }

    private void updateTitle() {
        String title = presenter.getTitle();
        // A null or empty presenter title leaves the current header text as it is.
        if ((title != null) && (!title.equals(""))) {
            setTitle(presenter.getTitle());
        }
    }

    @Override
    public void displayAdvertisement() {
        Log.d(LOG_TAG, "Ads displayAdvertisement");
    }

    @Override
    public void showNoResults() {
        mProgressBar.setVisibility(View.GONE);
        mTvNoResults.setVisibility(View.VISIBLE);
        // Only null is filtered out here, so an empty presenter title reaches setTitle and blanks
        // the header.
        if (presenter.getTitle() != null) {
            setTitle(presenter.getTitle());
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void reloadData() {
        // Clears the default adapter, shows the progress bar and fetches again.
        adapter.clearData();
        mTvNoResults.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        fetchData();
    }

    public void updateUserCapabilitiesController(UserCapabilitiesController userCapabilitiesController) {
        adapter.updateUserCapabilitiesController(userCapabilitiesController);
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Subclasses decide what to load; it is called on view creation, on pull-to-refresh and from
     * reloadData.
     */
    protected abstract void fetchData();

    protected abstract void checkAdvertisement();

    protected abstract EpgListAdapter.OnItemSelectedListener setItemSelectedListener();

    protected abstract boolean showHeader();

    protected abstract boolean canShowSection();
}
