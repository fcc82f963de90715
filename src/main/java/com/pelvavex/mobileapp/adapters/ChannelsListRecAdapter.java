/*
 * Same channel list as its parent, except that each show row's nested list uses ShowsHRecAdapter;
 * the override takes effect because the parent's row holder calls getShowsAdapter when it is
 * constructed.
 */
package com.pelvavex.mobileapp.adapters;

import com.pelvavex.mobileapp.modules.common.controller.UserCapabilitiesController;
import com.pelvavex.mobileapp.view.activity.OnShowFragmentListener;

public class ChannelsListRecAdapter extends ChannelsListAdapter {

    public ChannelsListRecAdapter(OnItemSelectedListener listener, OnShowFragmentListener mainListener, Boolean showFooter, Boolean showHeader, Boolean limitShows, UserCapabilitiesController userCapabilitiesController) {
        super(listener, mainListener, showFooter, showHeader, limitShows, userCapabilitiesController);
    }

    /**
     * Get the show adapter
     */
    protected ShowsHAdapter getShowsAdapter() {
        return new ShowsHRecAdapter(mMainListener, mUserCapabilitiesController);
    }



}
