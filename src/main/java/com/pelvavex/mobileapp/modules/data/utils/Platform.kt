/*
 * Platform identifier string for the Android mobile app.
 */
package com.pelvavex.mobileapp.modules.data.utils

object Platform {

    const val MOBILE = "ANDROIDMOBILE"

}
