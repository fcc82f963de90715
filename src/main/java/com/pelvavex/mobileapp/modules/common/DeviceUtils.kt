package com.pelvavex.mobileapp.modules.common

import android.content.Context
import android.webkit.WebSettings

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

object DeviceUtils {

    fun getAppName(): String {
        return "Simpleplus"
    }

    /**
     * The WebView's default user agent, read without building a WebView, so any thread may call this (the background
     * workers build repositories, and their device spec, on WorkManager's threads).
     */
    fun getWebUserAgent(context: Context): String {
        val encodedUserAgent =
            URLEncoder.encode(WebSettings.getDefaultUserAgent(context), StandardCharsets.UTF_8.toString())
        // spaces are sent as "%20" instead of "+"
        return encodedUserAgent.replace("+", "%20")
    }
}
