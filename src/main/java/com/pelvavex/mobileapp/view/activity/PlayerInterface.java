/*
 * Single callback asking the implementer to refresh its channel list.
 */
package com.pelvavex.mobileapp.view.activity;

public interface PlayerInterface {
    void updateChannelList();
}
