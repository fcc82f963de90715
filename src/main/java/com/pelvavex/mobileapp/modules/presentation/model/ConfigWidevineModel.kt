/*
 * Builds Widevine license URLs by appending a show's drmLicenseEventId to either the channel or
 * the VOD base URL.
 */
package com.pelvavex.mobileapp.modules.presentation.model

import com.pelvavex.mobileapp.modules.presentation.utils.ConfigDefault
import java.io.Serializable

class ConfigWidevineModel(
    private val channelLicense: String?,
    private val vodLicense: String?
): Serializable {
    /**
     * Only while this is true does a null base URL fall back to the ConfigDefault value.
     */
    var debug: Boolean = false
        private set

    /**
     * EPG and fake-channel shows take the channel base, and every other show takes the VOD base.
     */
    fun getLicenseUrl(show: ShowModel): String? = if(show.isEpg() || show.isChannelFake()) {
        this.channelLicense() + show.drmLicenseEventId
    } else {
        this.vodLicense() + show.drmLicenseEventId
    }

    private fun channelLicense() = if (debug && channelLicense == null) {
        ConfigDefault.channelLicense
    } else {
        channelLicense
    }

    private fun vodLicense() = if (debug && vodLicense == null) {
        ConfigDefault.vodLicense
    } else {
        vodLicense
    }
}
