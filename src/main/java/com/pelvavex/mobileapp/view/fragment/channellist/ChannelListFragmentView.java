/*
 * Callbacks the presenter uses to show channels, ads, empty states, no-results text and loading.
 */
package com.pelvavex.mobileapp.view.fragment.channellist;

import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel;

import java.util.List;

public interface ChannelListFragmentView {

	void showChannels(List<ChannelModel> channels);
	void displayAdvertisement();
	void showNoResults();
	void updateNoResultText(String text);
	void isLoading(Boolean isLoading);
}
