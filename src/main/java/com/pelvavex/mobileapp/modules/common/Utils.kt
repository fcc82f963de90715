/*
 * Turns a millisecond count into zero-padded hours:minutes:seconds text, optionally wrapped in a
 * localized format resource. A Date overload feeds the date's hourAndMinutes value through the
 * same resource.
 */
package com.pelvavex.mobileapp.modules.common

import android.content.Context
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.modules.data.hourAndMinutes
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object Utils {

    fun getFormattedDuration(context: Context, date: Date?) =
        String.format(Locale.getDefault(), context.getString(R.string.tvup_format_hour), date.hourAndMinutes)

    /**
     * With showHour false, the plain "%s" pattern leaves the clock text unwrapped.
     */
    fun getFormattedDuration(context: Context, duration: Long, showHour: Boolean = true): String {
        val format = if (showHour) {
            context.getString(R.string.tvup_format_hour)
        } else {
            "%s"
        }
        return String.format(Locale.getDefault(), format, getDuration(duration))
    }

    /**
     * Takes off whole hours, then whole minutes from what is left, then seconds. For example,
     * 3,725,000 ms gives 1 h, then 2 min from 125,000, then 5 s from 5,000, so the result is
     * "01:02:05". Leftover milliseconds are dropped.
     */
    private fun getDuration(millis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        var millis = millis
        millis -= TimeUnit.HOURS.toMillis(1) * hours
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        millis -= TimeUnit.MINUTES.toMillis(1) * minutes
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis)
        return formatTwoNumber(hours) + ":" + formatTwoNumber(minutes) + ":" + formatTwoNumber(seconds)
    }

    /**
     * Only a single-character string is padded, so 7 becomes "07" while 12 or 123 stay as they
     * are.
     */
    private fun formatTwoNumber(number: String) = if (number.length == 1) "0$number" else number

    fun formatTwoNumber(number: Int) = formatTwoNumber("$number")

    fun formatTwoNumber(number: Long) = formatTwoNumber("${number.toInt()}")
}
