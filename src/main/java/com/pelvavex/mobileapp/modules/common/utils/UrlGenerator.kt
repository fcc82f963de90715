/*
 * Builds an ad request URL by collecting device, app, consent and network details into an ordered
 * map and passing it, with the target url, to TagManager.generate. urlRequest gathers screen
 * metrics, user agent, SDK level and a local IPv4 address, and turns null inputs into empty
 * strings. It returns an empty string when url is null or empty. getIpv4HostAddress is public and
 * can also be called on its own.
 */
package com.pelvavex.mobileapp.modules.common.utils

import android.content.Context
import android.os.Build
import com.pelvavex.mobileapp.modules.common.DeviceUtils
import com.pelvavex.mobileapp.modules.common.timeInMillis
import java.net.Inet4Address
import java.net.NetworkInterface

object UrlGenerator {
    fun urlRequest(
        context: Context,
        userId: String?,
        url: String?,
        gdprConsentString: String?,
        deviceLanguage: String?,
        advertisingIdentifier: String?,
        deviceId: String?,
        carrierCode: String?
    ): String {
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        val appName = DeviceUtils.getAppName()
        val webUserAgent = DeviceUtils.getWebUserAgent(context)
        val appPackage = context.packageName
        val deviceSubtype = Build.VERSION.SDK_INT

        var gdprConsent = gdprConsentString
        if (gdprConsent == null) {
            gdprConsent = ""
        }
        // Consent flag is derived from the string: null becomes "" and gives 0, while any
        // non-empty string such as "abc" gives 1.
        val gdpr = if (gdprConsent.isEmpty()) 0 else 1

        // LinkedHashMap keeps insertion order, so TagManager receives the entries in the order
        // written below.
        val tagList: LinkedHashMap<String, Any> = LinkedHashMap()
        tagList["timestamp"] = timeInMillis()
        tagList["gdprConsent"] = gdprConsent
        tagList["gdpr"] = gdpr
        tagList["appName"] = appName
        tagList["bundleId"] = appPackage
        tagList["storeUrl"] = "https://play.google.com/store/apps/details?id=ve.simpleplus.app"
        tagList["userId"] = userId ?: ""
        tagList["deviceId"] = deviceId ?: ""
        tagList["userAgent"] = webUserAgent
        tagList["adsMinDuration"] = 4
        tagList["adsMaxDuration"] = 40
        tagList["playerWidth"] = screenWidth
        tagList["playerHeight"] = screenHeight
        // Holds the Android API level as an int, not a device category.
        tagList["deviceType"] = deviceSubtype
        tagList["deviceMake"] = "android"
        tagList["appVersion"] = "2.38.4"
        tagList["deviceLanguage"] = deviceLanguage ?: ""
        tagList["ip"] = getIpv4HostAddress()
        // Falls back from the advertising id to deviceId, then to an empty string.
        tagList["ifa"] = advertisingIdentifier ?: deviceId ?: ""
        tagList["ifaType"] = "adid"
        tagList["deviceModel"] = com.pelvavex.mobileapp.modules.presentation.utils.DeviceUtils.getDeviceModel()
        tagList["tivify_env"] = "android"
        tagList["carrier"] = carrierCode ?: ""

        // The map, including the network interface scan, is built before this check, so an empty
        // url still pays that cost.
        if (!url.isNullOrEmpty()) {
            val tagManager = TagManager()
            return tagManager.generate(context, url, tagList, "[", "]")
        }
        return ""
    }

    // First non-loopback IPv4 address of any network interface, or "" if none
    fun getIpv4HostAddress(): String {
        // map and find are inline, so the return inside let exits the function at the first
        // interface with a match; a null interface list falls through to the final return.
        NetworkInterface.getNetworkInterfaces()?.toList()?.map { networkInterface ->
            networkInterface.inetAddresses?.toList()?.find {
                !it.isLoopbackAddress && it is Inet4Address
            }?.let { return it.hostAddress }
        }
        return ""
    }
}
