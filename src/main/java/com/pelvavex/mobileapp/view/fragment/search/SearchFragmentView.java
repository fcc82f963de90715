/*
 * Callback contract the search presenter uses to show either a channel list or an empty state.
 */
package com.pelvavex.mobileapp.view.fragment.search;

import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel;

import java.util.List;

public interface SearchFragmentView {
    void showChannels(List<ChannelModel> channelList);
    void showNoResults();
}
