/*
 * Registers two notification channels, one for promotions and one for recommendations, on Android
 * 8.0 (API 26) and later; on older versions it does nothing. Channel ids, titles and description
 * templates come from string resources. Both channels get high importance, and each description
 * template is filled with the same fixed app name through String.format.
 */
package com.pelvavex.mobileapp.modules.common.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.pelvavex.mobileapp.R

object FCMChannels {
    fun createNotificationChannels(context: Context) {
        // Create channels (only on API 26+ because the NotificationChannel class is new and not in the support library)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name_promotions = context.resources.getString(R.string.fcm_promotions_channel_title)
            val description_promotions = context.resources.getString(R.string.fcm_promotions_channel_description)

            val name_recommendations = context.resources.getString(R.string.fcm_recommendations_channel_title)
            val description_recommendations = context.resources.getString(R.string.fcm_recommendations_channel_description)

            val importance = NotificationManager.IMPORTANCE_HIGH

            val channelPromotions = NotificationChannel(context.resources.getString(R.string.fcm_promotions_channel_id), name_promotions, importance)
            // The description resource needs a placeholder such as %s for the app name to appear;
            // a template with no placeholder comes back unchanged, and a numeric specifier would
            // throw.
            channelPromotions.description = String.format(description_promotions, "acmestream")

            val channelRecommendations = NotificationChannel(context.resources.getString(R.string.fcm_recommendations_channel_id), name_recommendations, importance)
            channelRecommendations.description = String.format(description_recommendations, "acmestream")

            // Register the channel with the system; you can't change the importance or other notification behaviors after this
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Creating a channel whose id already exists does not make a duplicate; only its name
            // and description are updated. This lets the function run on every launch.
            notificationManager.createNotificationChannel(channelPromotions)
            notificationManager.createNotificationChannel(channelRecommendations)
        }
    }
}
