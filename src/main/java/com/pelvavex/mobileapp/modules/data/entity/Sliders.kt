/*
 * Bundles the channel, show and app sections of a search result; any section may be absent.
 */
package com.pelvavex.mobileapp.modules.data.entity

import com.google.gson.annotations.SerializedName

data class Sliders(
    @SerializedName("channels") var channels: Channels?,
    @SerializedName("shows") var shows: Shows?,
    @SerializedName("apps") var apps: Apps?
)
