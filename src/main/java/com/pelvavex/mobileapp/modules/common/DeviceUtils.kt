package com.pelvavex.mobileapp.modules.common

import android.content.Context
import android.webkit.WebView

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

object DeviceUtils {

    fun getAppName(): String {
        return "Simpleplus"
    }

    /**
     * A WebView is built only to read its default user agent, so call this on the main thread.
     */
    fun getWebUserAgent(context: Context): String {
        val encodedUserAgent =
            URLEncoder.encode(WebView(context).settings.userAgentString, StandardCharsets.UTF_8.toString())
        // spaces are sent as "%20" instead of "+"
        return encodedUserAgent.replace("+", "%20")
    }
}
