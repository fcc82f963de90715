/*
 * List screen of recent cinema shows, built on EpgListFragment. It is injected from MainComponent
 * and logs an analytics screen event on every resume. When hosted by MainActivity it also asks the
 * activity about CINEU7D advertising. Its data comes from presenter.getLastShows for the Cine
 * category.
 */
package com.pelvavex.mobileapp.view.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.pelvavex.mobileapp.adapters.EpgListAdapter;
import com.pelvavex.mobileapp.component.MainComponent;
import com.pelvavex.mobileapp.modules.data.model.MediaCategory;
import com.pelvavex.mobileapp.modules.data.model.VastTagType;
import com.pelvavex.mobileapp.view.activity.MainActivity;

public class ChannelListCineFragment extends EpgListFragment {

    public static ChannelListCineFragment newInstance(String type, String typeName) {
        ChannelListCineFragment fragment = new ChannelListCineFragment();
        // Reuses ChannelListFragment's argument bundle. A null result for an empty type leaves the
        // fragment without arguments.
        Bundle args = ChannelListFragment.getArgs(type, typeName);
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(MainComponent.class).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.setAnalyticsScreenEvent(getClass().getName(), "Cine u7d");
        isAdvertisementAvailable();
    }

    public void isAdvertisementAvailable() {
        // This method checks if advertisement is available
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).isAdvertisementAvailable(VastTagType.CINEU7D);
        }
    }

    @Override
    protected boolean canShowSection() {
        // Unlike the last-seven-days screen, this list reports that sections can be shown.
        return true;
    }

    @Override
    protected void checkAdvertisement() {
        // Asks the presenter about the same CINEU7D slot that onResume asks the activity about.
        presenter.checkAdvertisement(VastTagType.CINEU7D);
    }

    @Override
    protected boolean showHeader() {
        return true;
    }

    @Override
    protected EpgListAdapter.OnItemSelectedListener setItemSelectedListener() {
        return entity -> mListener.onItemSelected(entity);
    }

    @Override
    protected void fetchData() {
        // Category and refresh flag are the only inputs, so the stored type arguments are not used
        // for loading.
        presenter.getLastShows(MediaCategory.Names.Cine, swipeRefreshLayout.isRefreshing());
    }
}
