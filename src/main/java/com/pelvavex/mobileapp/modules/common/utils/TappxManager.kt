/*
 * Builds one preroll VAST request with the Tappx SDK and passes the outcome to an AdsManager
 * listener. The request is sized 680 by 480 and asks for MP4. GDPR, COPPA and US privacy settings
 * are set on every request, and the caller's consent string is passed through unchanged. The SDK
 * callback is adapted so that either the loaded VAST URL or the error's text reaches the listener.
 * A null listener drops both outcomes.
 */
package com.pelvavex.mobileapp.modules.common.utils

import android.content.Context
import com.tappx.sdk.android.TappxAdError
import com.tappx.sdk.android.vastgenerator.InstreamAdUrlCallback
import com.tappx.sdk.android.vastgenerator.TappxVastGenerator
import com.tappx.sdk.android.vastgenerator.TappxVideoFormat
import com.tappx.sdk.android.vastgenerator.TappxVideoPosition

object TappxManager {

    fun vastRequest(
        context: Context,
        endpoint: String,
        key: String,
        minVideoDuration: Int?,
        maxVideoDuration: Int?,
        gdprConsentString: String?,
        listener: AdsManager.AdsManagerListener?,
    ) {
        val tappxAdRequest = TappxVastGenerator.newRequest(
            context,
            endpoint,
            key
        ).init(
            TappxVideoPosition.PREROLL,
            680,
            480
        )

        // Null durations fall back to 4 for the minimum and 40 for the maximum; passing neither
        // gives a 4 to 40 range.
        tappxAdRequest.setMinVideoDuration(minVideoDuration ?: 4)
        tappxAdRequest.setMaxVideoDuration(maxVideoDuration ?: 40)
        tappxAdRequest.setVideoFormat(TappxVideoFormat.MP4)
        tappxAdRequest.setAppCategory("Games")
        tappxAdRequest.setGdprApplies(true)
        tappxAdRequest.setGdprConsentString(gdprConsentString)
        tappxAdRequest.setUsPrivacyString("1YNN")
        tappxAdRequest.setMinVastVersion(3)
        tappxAdRequest.setVpaidSupported(false)
        tappxAdRequest.setAutoplaySound(false)
        tappxAdRequest.setOmsdkSupported(true)
        tappxAdRequest.setCoppaApplies(true)
        tappxAdRequest.setUseTestAds(false)

        val instreamAdUrlCallback = object : InstreamAdUrlCallback {
            override fun onInstreamAdUrlLoaded(vastUrl: String) {
                listener?.onInstreamAdUrlLoaded(vastUrl)
            }

            override fun onInstreamAdLoadFailed(tappxAdError: TappxAdError) {
                // The listener receives only the error's toString text, not the TappxAdError
                // object.
                listener?.onInstreamAdLoadFailed(tappxAdError.toString())
            }
        }
        tappxAdRequest.loadAd(instreamAdUrlCallback)
    }

}
