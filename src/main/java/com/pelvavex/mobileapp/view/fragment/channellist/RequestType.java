/*
 * Picks the channel use case and storage key the presenter uses.
 */
package com.pelvavex.mobileapp.view.fragment.channellist;

public enum RequestType {
    ChannelL7d,
    ChannelL7dFast;
}
