/*
 * Callbacks for selecting or playing a show, picking a channel and handling back navigation, added
 * on top of the OnBaseFragmentListener getters.
 */
package com.pelvavex.mobileapp.view.activity;

import android.widget.ImageView;

import com.pelvavex.mobileapp.modules.data.entity.ChannelItem;
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel;

public interface OnShowFragmentListener extends OnBaseFragmentListener{
    void onShowSelected(ShowModel showModel, ImageView imageView);
    void onPlayShowSelected(ShowModel showModel);

    void onChannelSelected(ChannelItem channelItem);

    void onBackPressed();
}
