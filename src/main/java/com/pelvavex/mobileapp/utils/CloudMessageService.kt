/*
 * Turns each incoming Firebase message that has a notification payload into a local system
 * notification; data-only messages post nothing. The channel comes from the payload, or the
 * promotions channel if none is given. When an image URL is present it is downloaded and used as
 * the large icon. A tap action is attached only when the data map has a "url" key.
 * Promotions-channel messages open that URL directly, and all others open MainActivity with every
 * data entry copied into extras. A refreshed token is only logged.
 */
package com.pelvavex.mobileapp.utils

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.view.activity.MainActivity

class CloudMessageService : FirebaseMessagingService() {

    private val LOG_TAG = CloudMessageService::class.java.simpleName

    override fun onNewToken(token: String) {
        Log.d(LOG_TAG, "Refreshed token: $token")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val notification = remoteMessage.notification


        notification?.let {

            val channelId = it.channelId ?: resources.getString(R.string.fcm_promotions_channel_id)
            // Channel-aware builders exist from Android O, and older versions use the channel-less
            // constructor.
            val mBuilder: NotificationCompat.Builder =
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    NotificationCompat.Builder(this, channelId)
                } else {
                    NotificationCompat.Builder(this)
                }

            mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            mBuilder.setContentTitle(it.title)
            mBuilder.setContentText(it.body)
            mBuilder.setSmallIcon(R.drawable.ic_small_notification_icon)
            mBuilder.setAutoCancel(true)

            mBuilder.priority = NotificationCompat.PRIORITY_HIGH


            it.imageUrl?.let {
                try {
                    // submit().get() blocks until the bitmap is decoded. Any failure only drops
                    // the large icon, and the notification is still posted.
                    mBuilder.setLargeIcon(
                        Glide.with(this)
                            .asBitmap()
                            .load(it)
                            .submit()
                            .get()
                    )
                } catch (e: Exception) {
                    Log.w(LOG_TAG, "Large icon could not be loaded", e)
                }
            }


            // From Android 12 (S) a PendingIntent must state its mutability. FLAG_UPDATE_CURRENT
            // makes a matching existing intent take the new extras.
            val FLAG =
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }

            val pendingIntent: PendingIntent

            if (remoteMessage.data.keys.isNotEmpty()) {

                // If there is no "url" key, no content intent is set, so a tap only dismisses the
                // notification through auto-cancel.
                val key = remoteMessage.data.keys.firstOrNull { it == "url" }

                key?.let {

                    val value = remoteMessage.data[key]

                    // This checks the payload's own channelId, not the fallback. A message with a
                    // null channelId is posted on the promotions channel but still takes the
                    // MainActivity branch.
                    if (notification.channelId != null &&
                        notification.channelId.equals(resources.getString(R.string.fcm_promotions_channel_id))
                    ) {
                        val resultIntent = Intent(Intent.ACTION_VIEW, Uri.parse(value))
                        val stackBuilder = TaskStackBuilder.create(this)
                        stackBuilder.addNextIntentWithParentStack(resultIntent)
                        pendingIntent = stackBuilder.getPendingIntent(0, FLAG)
                        mBuilder.setContentIntent(pendingIntent)
                    } else {
                        // With SINGLE_TOP, a MainActivity already on top receives the intent
                        // instead of a new instance being stacked.
                        val intent = Intent(this, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                        remoteMessage.data.let {

                            if (it.isNotEmpty()) {
                                for (entry in it.entries) {
                                    intent.putExtra(entry.key, entry.value)
                                }
                            }
                        }

                        intent.putExtra("url", value)


                        // Request code 1 is shared, so with FLAG_UPDATE_CURRENT each new
                        // notification's extras replace those of earlier ones still showing.
                        val pendingIntent = PendingIntent.getActivity(
                            this,
                            1,
                            intent,
                            FLAG
                        )

                        mBuilder.setContentIntent(pendingIntent)

                    }


                }
            }

            val notificationManager = NotificationManagerCompat.from(this)

            // The millisecond time is truncated to Int, which gives each notification its own id
            // instead of replacing the previous one.
            notificationManager.notify(System.currentTimeMillis().toInt(), mBuilder.build())
        }
    }
}
