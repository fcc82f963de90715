/*
 * Gives callers the shared Cast context and the current Cast session, returning null instead of
 * throwing when Play Services is missing or the Cast framework fails. Availability is read once at
 * construction into isGooglePlayServicesAvailable, and both getters check that flag first.
 * getCurrentCastSession goes through getCast, so it returns null whenever getCast does. Failures
 * are written to the Android debug log.
 */
package com.pelvavex.mobileapp.modules.common.utils

import android.content.Context
import android.util.Log
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.pelvavex.mobileapp.modules.data.error.Logger
import com.pelvavex.mobileapp.modules.data.utils.PlatformProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manager of Chromecast behaviour
 */
@Singleton
class CastManager @Inject constructor(private val applicationContext: Context, private val platformProvider: PlatformProvider, private val logger: Logger){

    private val LOG_TAG = "CastManager"

    /*
    This val stores if the Google Play Services are available
     */
    val isGooglePlayServicesAvailable: Boolean = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(applicationContext) == ConnectionResult.SUCCESS

    /*
    This function returns whether Google services are available or not
     */
    private fun checkGoogleServices(context: Context): Boolean {
        val gpsCode = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context)
        return gpsCode == ConnectionResult.SUCCESS
    }

    /**
     * Obtain Cast context
     */
    fun getCast(): CastContext? {
        // The flag holds the result captured at construction and is not queried again on each
        // call.
        if (!isGooglePlayServicesAvailable) return null
        return try {
            // Any exception from obtaining the shared instance becomes null after a debug log
            // entry.
            CastContext.getSharedInstance(applicationContext)
        } catch (exception: Exception) {
            Log.d(LOG_TAG, "Cast is not available: ${exception.message}")
            null
        }
    }

    fun getCurrentCastSession():CastSession?{
        if (!isGooglePlayServicesAvailable) return null
        return try {
            // Null when getCast returns null, or when the session manager has no current Cast
            // session.
            getCast()?.sessionManager?.currentCastSession
        } catch (exception: Exception) {
            Log.d(LOG_TAG, "Cast is not available: ${exception.message}")
            null
        }
    }



}
