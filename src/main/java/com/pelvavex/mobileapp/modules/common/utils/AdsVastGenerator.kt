/*
 * Builds a parameterized ad tag URL for in-stream video ads and hands it to a listener.
 * vastRequest collects screen size, app and device details, consent, identifiers and the ad window
 * into an ordered map. It then passes the advertisement's URL, the map and the bracket delimiters
 * to TagManager.generate, and sends the result to onInstreamAdUrlLoaded. With no advertisement or
 * an empty URL it calls onInstreamAdLoadFailed with an empty message instead. Nothing is returned,
 * so a null listener means the result is dropped.
 */
package com.pelvavex.mobileapp.modules.common.utils

import android.content.Context
import android.os.Build

import com.pelvavex.mobileapp.modules.common.DeviceUtils
import com.pelvavex.mobileapp.modules.common.timeInMillis

object AdsVastGenerator {
    private const val LOG_TAG = "AdsVastGenerator"

    fun vastRequest(
        listener: AdsManager.AdsManagerListener?,
        context: Context,
        userId: String?,
        advertisement: AdsManager.Advertisement?,
        gdprConsentString: String?,
        deviceLanguage: String?,
        advertisingIdentifier: String?,
        deviceId: String?,
        podAdSlots: Int?,
        carrierCode: String?
    ) {
        var playerAdUrlWithParameters: String
        val metrics = context.resources.displayMetrics
        val playerWidth = metrics.widthPixels
        val playerHeight = metrics.heightPixels
        val appName = DeviceUtils.getAppName()
        val userAgent = DeviceUtils.getWebUserAgent(context)
        val bundleId = context.packageName
        val deviceModel = com.pelvavex.mobileapp.modules.presentation.utils.DeviceUtils.getDeviceModel()

        // LinkedHashMap keeps insertion order, so iterating the parameters follows the order in
        // which they are added below.
        val vastParams: LinkedHashMap<String, Any> = LinkedHashMap()

        vastParams["timestamp"] = timeInMillis()
        vastParams["gdprConsent"] = gdprConsentString ?: ""
        // The flag is 1 only for a non-empty consent string; null or empty gives 0, and
        // gdprConsent is then sent as an empty string.
        vastParams["gdpr"] = if (gdprConsentString.isNullOrEmpty()) 0 else 1

        vastParams["appName"] = appName
        vastParams["bundleId"] = bundleId
        vastParams["storeUrl"] = "https://play.google.com/store/apps/details?id=ve.simpleplus.app"

        vastParams["userId"] = userId ?: ""
        vastParams["deviceId"] = deviceId ?: ""

        vastParams["userAgent"] = userAgent

        // When the advertisement or its ads window is null, the bounds fall back to 4 and 40.
        val adsMinDuration = advertisement?.adsWindow?.minDuration ?: 4
        val adsMaxDuration = advertisement?.adsWindow?.maxDuration ?: 40

        vastParams["adsMinDuration"] = adsMinDuration
        vastParams["adsMaxDuration"] = adsMaxDuration

        vastParams["playerWidth"] = playerWidth
        vastParams["playerHeight"] = playerHeight

        vastParams["deviceType"] = Build.VERSION.SDK_INT
        vastParams["deviceMake"] = "android"
        vastParams["deviceModel"] = deviceModel
        vastParams["appVersion"] = "2.38.4"
        vastParams["deviceLanguage"] = deviceLanguage ?: ""
        vastParams["ip"] = UrlGenerator.getIpv4HostAddress()
        // Prefers the advertising ID, then the device ID, then an empty string; for example, a
        // null advertising ID with device ID "abc" sends "abc".
        vastParams["ifa"] = advertisingIdentifier ?: deviceId ?: ""
        vastParams["ifaType"] = "adid"
        vastParams["tivify_env"] = "android"
        vastParams["podAdSlots"] = podAdSlots ?: 1
        // The carrier key is added only when a code is given, so it is left out of the map rather
        // than sent empty.
        carrierCode?.let { vastParams["carrier"] = it }

        val url = advertisement?.getUrl()

        if (url != null && url != "") {
            val tagManager = TagManager()
            playerAdUrlWithParameters = tagManager.generate(context, url, vastParams, "[", "]")

            listener?.onInstreamAdUrlLoaded(playerAdUrlWithParameters)
        } else {
            listener?.onInstreamAdLoadFailed("")
        }
    }
}
