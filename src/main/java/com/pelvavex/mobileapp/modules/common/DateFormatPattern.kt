/*
 * Holds the shared SimpleDateFormat pattern strings and the "UTC" zone id, as compile-time
 * constants that callers pass by name to formatters such as sdf.
 */
package com.pelvavex.mobileapp.modules.common

object DateFormatPattern {

    const val BASIC = "yyyy-MM-dd"
    /**
     * The quoted 'T' and 'Z' are literal text, so the trailing Z means UTC only when the
     * formatter's zone is UTC, as sdf sets by default.
     */
    const val FULL = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val SEMI_FULL = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    const val SHORTDAYNAME_DAY_MONTH = "EEE d MMM"
    const val DAYNAME_DAY_MONTH = "EEEE d MMM"
    const val ALARM_TIME_DISPLAYED = "HH:mm d MMM"
    const val FULL_DAY_DISPLAYED = "EEEE, d MMM yyyy"
    const val SEMI_FULL_DAY_DISPLAYED = "d MMM HH:mm"
    const val CHANNEL_LAST_SHOW_TYPE = "EEEE d"
    const val HOUR_MINUTE = "HH:mm"
    const val HOUR_MINUTES_SECONDS = "H:mm:ss"
    const val DAY_MONTH_YEAR = "d MMM yyyy"
    const val TIME_ZONE = "UTC"
    const val notificationDateFormat = "d MMM yyyy H:mm:ss"
    const val notificationFromDateFormat = "d MMM"
    const val assignmentDateToCalendarFormat = "d"
    const val formatToViewDashboardDay = "EEEE d"

}
