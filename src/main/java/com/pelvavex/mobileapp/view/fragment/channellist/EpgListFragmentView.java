/*
 * Display callbacks the presenter uses to switch the screen's state.
 */
package com.pelvavex.mobileapp.view.fragment.channellist;

public interface EpgListFragmentView {

    void showLoader();

    void showData();

    void showNoResults();

    void displayAdvertisement();

}
