/*
 * Looks up the device's advertising ID asynchronously through the AndroidX ads identifier library
 * and saves it to key-value storage. determineAdvertisingInfo first checks that an ID provider is
 * available, then requests the info future and attaches a callback that runs on a single-thread
 * executor created for that call. On success the ID is written under a fixed key; on failure, or
 * when no provider exists, nothing is stored and only a log line is written. The call returns at
 * once, so the stored value shows up some time later.
 */
package com.pelvavex.mobileapp.modules.common.utils

import android.content.Context
import android.util.Log

import androidx.ads.identifier.AdvertisingIdClient
import androidx.ads.identifier.AdvertisingIdInfo

import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.pelvavex.mobileapp.modules.data.error.Logger
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage

import java.util.concurrent.Executors

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdIdClientManager @Inject constructor(
    private val applicationContext: Context,
    private val keyValuePairStorage: KeyValuePairStorage,
    private val logger: Logger
) : AdIdClientProvider {
    private val LOG_TAG = "AdIdClientManager"

    override fun determineAdvertisingInfo() {
        if (AdvertisingIdClient.isAdvertisingIdProviderAvailable(applicationContext)) {
            val adInfoFuture = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
            // Each call makes its own executor; both callback branches shut it down so its thread
            // can end once the single callback has run.
            val callbackExecutor = Executors.newSingleThreadExecutor()

            Futures.addCallback(
                adInfoFuture, object : FutureCallback<AdvertisingIdInfo> {
                    override fun onSuccess(adInfo: AdvertisingIdInfo?) {
                        callbackExecutor.shutdown()
                        // A null info result gives an empty ID, and that empty string is still
                        // written, replacing any earlier stored value.
                        val id = adInfo?.id ?: ""
                        val providerPackageName = adInfo?.providerPackageName ?: ""
                        val isLimitTrackingEnabled = adInfo?.isLimitAdTrackingEnabled ?: false
                        Log.e(
                            LOG_TAG,
                            "onSuccess to connect to Advertising ID provider: id:$id, " +
                                    "providerPackageName:$providerPackageName, isLimitTrackingEnabled:$isLimitTrackingEnabled"
                        )
                        keyValuePairStorage.putString(
                            "key_advertising_identifier",
                            id
                        )
                    }

                    override fun onFailure(t: Throwable) {
                        callbackExecutor.shutdown()
                        Log.e(LOG_TAG, "Failed to connect to Advertising ID provider.")
                    }
                },
                callbackExecutor
            )
        } else {
            Log.e(
                LOG_TAG,
                "The Advertising ID client library is unavailable. Use a different library " +
                        "to perform any required ads use cases."
            )
        }
    }
}
