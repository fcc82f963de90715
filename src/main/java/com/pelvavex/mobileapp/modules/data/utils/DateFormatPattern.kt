/*
 * Names UTC as the time zone for date formatting.
 */
package com.pelvavex.mobileapp.modules.data.utils

object DateFormatPattern {
    const val TIME_ZONE = "UTC"

}
