/*
 * Sends screen views and named events to Firebase Analytics, tagging each with the device platform
 * string, and mirrors the signed-in user's attributes as Firebase user properties. trackScreen and
 * trackEvent build a fresh Bundle on every call and catch any exception, logging it as a warning
 * instead of throwing to the caller. setUserProperties and initAnalytics act only when Google Play
 * Services reports success, while the FirebaseAnalytics instance itself is fetched at construction
 * without that check. The companion object holds the property keys, action names, event names and
 * bundle key that callers pass in.
 */
package com.pelvavex.mobileapp.modules.common.utils

import android.content.Context
import android.os.Bundle
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelvavex.mobileapp.modules.data.error.Logger
import com.pelvavex.mobileapp.modules.data.model.User
import com.pelvavex.mobileapp.modules.data.utils.PlatformProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsManager @Inject constructor(
    private val applicationContext: Context,
    private val platformProvider: PlatformProvider,
    private val logger: Logger
) {

    private val LOG_TAG = "AnalyticsManager"

    /**
     * Fetched once, when the singleton is constructed, and reused by every tracking and property
     * call.
     */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)

    /**
     * Logs a SCREEN_VIEW event carrying class, screen name and platform, then writes the bundle's
     * text to the logger at INFO; the INFO line is skipped if logEvent or the platform lookup
     * throws.
     */
    fun trackScreen(className: String, screenName: String) {
        try {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, className)
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            // set platform parameter
            bundle.putString(AnalyticsParameters.DEVICE_PLATFORM, platformProvider.providePlatform(applicationContext))
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
            logger.log(TAG, bundle.toString(), Logger.Level.INFO)
        }catch (exception: Exception){
            // A null exception message is turned into the text "null" by toString, so a warning is
            // still written.
            logger.log(TAG, exception.message.toString(), Logger.Level.WARN)
        }
    }

    /**
     * The analytics event carries only the platform parameter. value and message go only to
     * Crashlytics, and only when both are non-empty: trackEvent(DEEPLINK_ERROR, "x", "") logs the
     * event but sets no key and writes no log line.
     */
    fun trackEvent(customEvent: String, value: String? = null, message: String? = null) {
        try {
            val bundle = Bundle()
            // set platform parameter
            bundle.putString(AnalyticsParameters.DEVICE_PLATFORM, platformProvider.providePlatform(applicationContext))
            firebaseAnalytics.logEvent(customEvent, bundle)
            if (!value.isNullOrEmpty() && !message.isNullOrEmpty()) {
                // The event name doubles as the Crashlytics key, so a later call with the same
                // event overwrites the earlier value.
                FirebaseCrashlytics.getInstance().setCustomKey(customEvent, value)
                FirebaseCrashlytics.getInstance().log(message)
            }
        }catch (exception: Exception){
            logger.log(TAG, exception.message.toString(), Logger.Level.WARN)
        }

    }

    /**
     * When Play Services is unavailable nothing happens, so properties set earlier stay as they
     * were; a null user clears them all.
     */
    fun setUserProperties(user: User?) {
        if (checkGoogleServices(applicationContext)) {
            if (user == null) {
                clearProperties()
            } else {
                // The same id is set both as Firebase's user id and as the UserId property.
                firebaseAnalytics.setUserId(user.getUserId())
                firebaseAnalytics.setUserProperty(USERID_PROPERTY, user.getUserId())
                firebaseAnalytics.setUserProperty(PLAN_PROPERTY, user.plan.name)
                firebaseAnalytics.setUserProperty(CARRIER_PROPERTY, user.carrier.name)
                firebaseAnalytics.setUserProperty(CITY_PROPERTY, user.city)
            }
        }
    }

    /**
     * Sets the user id and all four properties written by setUserProperties to null, which removes
     * them from the Firebase user.
     */
    private fun clearProperties() {
        firebaseAnalytics.setUserId(null)
        firebaseAnalytics.setUserProperty(USERID_PROPERTY, null)
        firebaseAnalytics.setUserProperty(PLAN_PROPERTY, null)
        firebaseAnalytics.setUserProperty(CARRIER_PROPERTY, null)
        firebaseAnalytics.setUserProperty(CITY_PROPERTY, null)
    }

    /*
    This function initialize Firebase Analytics
     */
    fun initAnalytics(){
        if (checkGoogleServices(applicationContext)) {
            FirebaseApp.initializeApp(applicationContext)
        }
    }

    /*
    This function returns whether Google services are available or not
     */
    private fun checkGoogleServices(context: Context): Boolean {
        val gpsCode = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context)
        // GOOGLE_SERVICES_SUCCESS is 0, the same value as ConnectionResult.SUCCESS, so any other
        // result code counts as unavailable.
        return gpsCode == GOOGLE_SERVICES_SUCCESS
    }

    /*
    This companion object stores the actions, properties, tag and constants for GA events logging
     */
    companion object {

        /**
         * Tag passed to every logger call in this class.
         */
        const val TAG = "Analytics"

        // user properties
        const val USERID_PROPERTY = "UserId"
        const val PLAN_PROPERTY = "Plan"
        const val CARRIER_PROPERTY = "Operadora"
        const val CITY_PROPERTY = "Ciudad"

        //Actions
        const val ACTION_TV_GUIDE = "Guía tv"
        const val ACTION_APPS_GUIDE = "Guía plataformas"
        const val ACTION_CHANNELS = "Canales"
        const val ACTION_CHANNEL_L7D = "Channel l7d"
        const val ACTION_L7D_PROGRAMS = "Programas u7d"
        const val ACTION_L7D_SERIES = "Series u7d"
        const val ACTION_L7D_SHOWS = "Cine u7d"
        const val ACTION_ADS = "Ads"
        const val ACTION_L7D_RECORDINGS = "Mis grabaciones"
        const val ACTION_PLAYER = "Player"
        const val ACTION_CONFIG = "Configuración"
        const val ACTION_DETAIL = "Visualización ficha"
        const val ACTION_CHAPTERS = "Visualización ficha padre"
        const val ACTION_LOGIN = "Login"
        const val ACTION_SEARCH = "Buscador"
        const val ACTION_SLIDER_CORNER_DETAIL = "Slider corner detail"

        // Google Play Services result code
        const val GOOGLE_SERVICES_SUCCESS = 0

        /*
        This object stores the bundle parameters
         */
        object AnalyticsParameters {

            /**
             * Bundle key for the device platform
             */
            const val DEVICE_PLATFORM = "platform"

        }

        /**
         * Passed as the customEvent argument of trackEvent, so each name is both the Firebase
         * event name and, when value and message are given, the Crashlytics key.
         */
        object CustomEvents {
            const val ADS_VAST_ERROR = "Ads Vast Error"
            const val ADS_ERROR = "Ads Error"
            const val RESTART = "Restart"
            const val RECORD = "Grabar"
            const val WANT_WATCH = "Quiero_verlo"
            const val WATCH_LATER = "Ver_más_tarde"
            const val DEEPLINK = "Deeplink_app"
            const val DEEPLINK_ERROR = "Deeplink Error"
        }

    }

}
