/*
 * Contract for deriving a platform string from an Android Context.
 */
package com.pelvavex.mobileapp.modules.data.utils

import android.content.Context

interface PlatformProvider {

    fun providePlatform(context : Context) : String

}
