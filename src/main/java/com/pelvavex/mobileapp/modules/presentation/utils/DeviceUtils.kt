/*
 * Device helpers: a random id, the model name, Wi-Fi and mobile checks that share one private
 * test, and a tablet check based on screen width.
 */
package com.pelvavex.mobileapp.modules.presentation.utils

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import java.util.UUID

object DeviceUtils {

    /**
     * A new random id on every call; callers store the first one (key_user_device_id) and reuse it.
     */
    @JvmStatic
    fun getDeviceId(context: Context): String = UUID.randomUUID().toString()

    fun getDeviceModel(): String = Build.MODEL

    @JvmStatic
    fun isConnectedWifi(context: Context): Boolean = isConnected(context, ConnectivityManager.TYPE_WIFI)

    @JvmStatic
    fun isConnectedMobile(context: Context): Boolean = isConnected(context, ConnectivityManager.TYPE_MOBILE)

    /**
     * Returns true only when an active network exists, is connected and has exactly the requested
     * ConnectivityManager type.
     */
    private fun isConnected(context: Context, type: Int): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected && networkInfo.type == type
    }

    /**
     * A smallest width of 600dp or more counts as a tablet: 600 gives true and 599 gives false.
     */
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
}
