package com.pelvavex.mobileapp.modules.legacydata.utils

import android.content.Context
import android.net.ConnectivityManager

object NetUtils {

    /**
     * True when the device has a connected network, so the data stores go to the server rather
     * than to the cache.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
