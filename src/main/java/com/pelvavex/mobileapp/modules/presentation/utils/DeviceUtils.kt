package com.pelvavex.mobileapp.modules.presentation.utils

import android.content.Context
import android.os.Build
import java.util.UUID

object DeviceUtils {

    /**
     * A new random id on every call; callers store the first one (key_user_device_id) and reuse it.
     */
    fun getDeviceId(context: Context): String = UUID.randomUUID().toString()

    fun getDeviceModel(): String = Build.MODEL

    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
}
