/*
 * List screen for a channel's last seven days, built on EpgListFragment. It is injected from the
 * host's ChannelU7dComponent and reports an analytics screen event and a display event on each
 * resume. It loads through the presenter, using the type and type name from its arguments.
 */
package com.pelvavex.mobileapp.view.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.adapters.EpgListAdapter;
import com.pelvavex.mobileapp.component.ChannelU7dComponent;
import com.pelvavex.mobileapp.view.activity.MainActivity;
import com.pelvavex.mobileapp.view.fragment.channellist.RequestType;

public class ChannelL7dFragment extends EpgListFragment {

    public static ChannelL7dFragment newInstance(String type, String typeName) {
        ChannelL7dFragment fragment = new ChannelL7dFragment();
        Bundle args = getArgs(type, typeName);
        // getArgs returns null for an empty type, and then no arguments are set.
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(ChannelU7dComponent.class).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.setAnalyticsScreenEvent(getClass().getName(), "Channel l7d");
        // RequestType.valueOf throws if mTypeName is null or is not exactly a constant name, so
        // the typeName given to newInstance must match one.
        presenter.l7dChannelDisplayed(mType, RequestType.valueOf(mTypeName));
    }

    @Override
    protected boolean canShowSection() {
        // No sections are shown on this screen.
        return false;
    }

    public void isAdvertisementAvailable() {
        if (getActivity() instanceof MainActivity) {
        }
    }

    @Override
    protected void checkAdvertisement() {

    }

    @Override
    protected boolean showHeader() {
        return true;
    }

    @Override
    protected EpgListAdapter.OnItemSelectedListener setItemSelectedListener() {
        // A selected programme is handed straight to the host listener.
        return entity -> mListener.onItemSelected(entity);
    }

    @Override
    protected void fetchData() {
        // Passes a localized first title and whether the swipe layout is refreshing at that
        // moment.
        presenter.getChannelL7d(mType, RequestType.valueOf(mTypeName), getString(R.string.channel_l7d_first_title), swipeRefreshLayout.isRefreshing());
    }
}
