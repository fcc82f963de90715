package com.pelvavex.mobileapp.modules.common.utils

import com.pelvavex.mobileapp.view.activity.BaseActivity

interface NotificationManagerInterface {

    /**
     * Requests the notification permission when notifications are off; does nothing below Android
     * 13.
     */
    fun checkPermission(activity: BaseActivity)
    /**
     * Check if notifications are enabled
     *
     * @return Boolean
     */
    fun areNotificationsAvailable(): Boolean
}
