/*
 * Display contract for the show list screen: a list of channels, an empty-results state, or one
 * channel's shows.
 */
package com.pelvavex.mobileapp.view.fragment.showlist;

import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel;

import java.util.List;

public interface ShowListFragmentView {

    void showMedia(List<ChannelModel> channelModelList);

    void showNoResults();

    void showChannelShows(ChannelModel channelModel);
}
