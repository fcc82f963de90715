/*
 * Lists recent programme shows on top of EpgListFragment and handles advertising for the
 * PROGRAMSU7D tag. onCreate injects the presenter. onResume reports the screen through the
 * presenter and asks the host activity about ads. fetchData requests the programme category,
 * forcing an update only during a pull-to-refresh.
 */
package com.pelvavex.mobileapp.view.fragment;

import android.os.Bundle;

import com.pelvavex.mobileapp.adapters.EpgListAdapter;
import com.pelvavex.mobileapp.component.MainComponent;
import com.pelvavex.mobileapp.modules.data.model.MediaCategory;
import com.pelvavex.mobileapp.modules.data.model.VastTagType;
import com.pelvavex.mobileapp.view.activity.MainActivity;

public class ChannelListProgramsFragment extends EpgListFragment {
    public ChannelListProgramsFragment() {
    }

    public static ChannelListProgramsFragment newInstance(final String type, final String name) {
        ChannelListProgramsFragment fragment = new ChannelListProgramsFragment();
        // getArgs may return null, and then no arguments are set.
        Bundle args = getArgs(type, name);
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(MainComponent.class).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics go through the presenter here, because this fragment has no analytics field of
        // its own.
        presenter.setAnalyticsScreenEvent(this.getClass().getName(), "Programas u7d");
        isAdvertisementAvailable();
    }

    public void isAdvertisementAvailable() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).isAdvertisementAvailable(VastTagType.PROGRAMSU7D);
        }
    }

    @Override
    protected EpgListAdapter.OnItemSelectedListener setItemSelectedListener() {
        return entity -> mListener.onItemSelected(entity);
    }

    @Override
    protected void fetchData() {
        // The second argument is true only while a swipe refresh is active, so pull-to-refresh
        // forces a fresh load.
        presenter.getLastShows(
                MediaCategory.Names.Programs, swipeRefreshLayout.isRefreshing());
    }

    @Override
    protected void checkAdvertisement() {
        presenter.checkAdvertisement(VastTagType.PROGRAMSU7D);
    }

    @Override
    protected boolean canShowSection() {
        return true;
    }

    @Override
    protected boolean showHeader() {
        return true;
    }
}
