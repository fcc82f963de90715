/*
 * Extends OnShowFragmentListener with callbacks for choosing items on a main screen, such as
 * slides, media, channels and search sections, plus navigation, filter reset and config access. An
 * implementer must satisfy every interface in the chain down to OnBaseFragmentListener.
 */
package com.pelvavex.mobileapp.view.activity;

import android.widget.ImageView;

import com.pelvavex.mobileapp.modules.data.entity.media.LastShowsU7dEntity;
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel;
import com.pelvavex.mobileapp.modules.presentation.model.ConfigModel;
import com.pelvavex.mobileapp.modules.presentation.model.MediaModel;
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel;
import com.pelvavex.mobileapp.modules.presentation.model.SliderModel;

public interface OnMainFragmentListener extends OnShowFragmentListener {
    void onSlideSelected(SliderModel sliderItem, ImageView backgroundImage);
    void navigateToLogin();
    void onMediaSelected(MediaModel media);

    void onSubscriptionsSelected();

    void onRecordsCategorySelected(ChannelModel channel);
    void onItemSelected(LastShowsU7dEntity item);
    void onSearchSectionSelected(String title, ChannelModel item);
    void clearFilterUi();
    void onChannelNowSelected(ChannelModel channel);
    /**
     * Redeclares the inherited onPlayShowSelected with an identical signature, so implementers see
     * no change in contract.
     */
    @Override
    void onPlayShowSelected(ShowModel showModel);
    ConfigModel getConfigs();
}
