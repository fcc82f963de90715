/*
 * Groups deserialized ad tag settings by context and resolves a VastTagType to one of them. Both
 * lookup methods send the same five types to the same items, so the enabled flag and the tag
 * string always come from one entry. Every other type, and any missing item, gives false or null.
 */
package com.pelvavex.mobileapp.modules.data.model

import com.google.gson.annotations.SerializedName

data class VastTags(
    @SerializedName("startThirdPartyApp")
    val startThirdPartyApp: VastTagItem? = null,
    @SerializedName("startApp")
    val startApp: VastTagItem? = null,
    @SerializedName("guideTv")
    val guideTv: VastTagItem? = null,
    @SerializedName("guidePlatforms")
    val guidePlatforms: VastTagItem? = null,
    @SerializedName("channels")
    val channels: VastTagItem? = null,
    @SerializedName("myRecordings")
    val myRecordings: VastTagItem? = null,
    @SerializedName("cineU7d")
    val cineU7d: VastTagItem? = null,
    @SerializedName("programsU7d")
    val programsU7d: VastTagItem? = null,
    @SerializedName("seriesU7d")
    val seriesU7d: VastTagItem? = null,
    @SerializedName("restartLive")
    val restartLive: VastTagItem? = null,
    @SerializedName("catchup")
    val catchup: VastTagItem? = null,
    @SerializedName("recording")
    val recording: VastTagItem? = null,
    @SerializedName("live")
    val live: VastTagItem? = null
) {
    /**
     * Reads only enabled, not isValid, so an enabled item with an empty tag still returns true; a
     * null flag or a missing item becomes false.
     */
    fun isAdvertisementEnabledIn(vastTagType: VastTagType): Boolean =
        when (vastTagType) {
            VastTagType.LIVE -> live?.enabled
            VastTagType.CATCHUP -> catchup?.enabled
            // FASTCATCHUP shares the catchup item.
            VastTagType.FASTCATCHUP -> catchup?.enabled
            VastTagType.RESTARTLIVE -> restartLive?.enabled
            VastTagType.RECORDINGS -> recording?.enabled
            else -> null
        } ?: false

    /**
     * Does not look at enabled, so a disabled item's tag is still returned.
     */
    fun getAdvertisementTag(vastTagType: VastTagType): String? =
        when (vastTagType) {
            VastTagType.LIVE -> live?.value
            VastTagType.CATCHUP -> catchup?.value
            VastTagType.FASTCATCHUP -> catchup?.value
            VastTagType.RESTARTLIVE -> restartLive?.value
            VastTagType.RECORDINGS -> recording?.value
            else -> null
        }
}
