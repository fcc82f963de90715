/*
 * Builds the options the Cast framework reads at startup: the receiver application id, the
 * activity opened as the expanded media controller, and a request to stop the receiver when a
 * session ends.
 */
package com.pelvavex.mobileapp.view.widget.cast

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.pelvavex.mobileapp.view.cast.TvUpExpandedController

class TvUpCastOptionsProvider : OptionsProvider {

    override fun getCastOptions(context: Context): CastOptions {
        val mediaOptions: CastMediaOptions = CastMediaOptions.Builder()
            .setExpandedControllerActivityClassName(
                TvUpExpandedController::class.java.name
            )
            .build()

        // With stop-on-end set, ending a session shuts down the receiver app on the Cast device
        // rather than only disconnecting this sender.
        return CastOptions.Builder()
            .setReceiverApplicationId("CAST_RECEIVER_APP_ID")
            .setCastMediaOptions(mediaOptions)
            .setStopReceiverApplicationWhenEndingSession(true)
            .build()
    }

    /**
     * Returning null registers no session providers beyond the default Cast one.
     */
    override fun getAdditionalSessionProviders(context: Context): MutableList<SessionProvider>? = null
}
