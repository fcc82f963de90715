/*
 * Lists the shows of one media item passed in as an argument. It reuses the list screen from
 * ShowListFragment but takes its data from the model instead of loading it. newInstance stores the
 * model in the arguments bundle, and onCreate reads it back after injection. onViewCreated sets
 * the adapter's image loader and the title from the model, and fetchData shows either the model's
 * shows or the no-results state.
 */
package com.pelvavex.mobileapp.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.pelvavex.mobileapp.component.MainComponent;
import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel;
import com.pelvavex.mobileapp.modules.presentation.model.MediaModel;
import com.pelvavex.mobileapp.view.fragment.showlist.ShowEpgListFragmentView;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class ShowEpgListFragment extends ShowListFragment implements ShowEpgListFragmentView {

    private static final String LOG_TAG = "ShowEpgListFragment";
    private  static final String ARG_MEDIA = ShowEpgListFragment.class.getSimpleName() + ".args.CHANNEL";

    @Inject
    ImageLoader imageLoader;
    private MediaModel mediaModel;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ShowEpgListFragment.
     */
    public static ShowEpgListFragment newInstance(MediaModel mediaModel){
        ShowEpgListFragment fragment = new ShowEpgListFragment();
        Bundle bundle = new Bundle();
        // A null model leaves the key out of the bundle, so onCreate reads back null.
        if (mediaModel != null){
            bundle.putSerializable(ARG_MEDIA, mediaModel);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showChannelShows(ChannelModel channelModel) {
        super.showChannelShows(channelModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(MainComponent.class).inject(this);
        // Reset before reading, so the field reflects only the current arguments.
        mediaModel = null;
        if (getArguments() != null) {
            mediaModel = (MediaModel) getArguments().getSerializable(ARG_MEDIA);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter.setImageLoader(imageLoader);
        mTitle = mediaModel.getName();
        mTvTitle.setText(mTitle);
    }

    @Override
    public void showData() {
        mProgressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        // Binds the model's own show list directly; nothing is fetched, so a refresh only rebinds
        // the same data.
        mAdapter.bind(mediaModel.getShows());
        super.hideProgressBar();
    }

    @Override
    protected void fetchData() {
        mProgressBar.setVisibility(View.VISIBLE);
        // requireNonNull throws NullPointerException for a null show list instead of treating it
        // as no results; an empty list shows the no-results view.
        if (Objects.requireNonNull(mediaModel.getShows()).isEmpty()){
            showNoResults();
        } else {
            showData();
        }
    }

    @Override
    public void reloadData() {
        // Clears the adapter and hides the empty message first, so fetchData starts from a blank
        // list with the spinner showing.
        mAdapter.clearData();
        mTvNoResults.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        fetchData();
    }

    @Override
    public void showNoResults() {
        mProgressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        mTvNoResults.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMedia(List<ChannelModel> data) {
        // This methods is not used here, but is needed to extend ShowListFragmentView interface
    }

    @Override
    public void giveMoreData() {
        // This methods is not needed here, but is needed to extend ShowEpgListFragmentView interface
    }
}
