/*
 * Holds string keys for notification data, with the event-detail keys grouped in a nested object.
 */
package com.pelvavex.mobileapp.utils

object NotificationCodeKeys {
    const val NOTIFICATION_CODE = "NotificationCode"

    object EventDetails {
        const val Url = "url"
    }

}
