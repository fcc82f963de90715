/*
 * Holds app-wide helpers with no shared state of their own: starting activities with a fallback,
 * building UTC date formatters and reformatting date strings, reading integer query parameters,
 * stripping HTML to plain text, switching a Context's locale, and small string, list and price
 * formatting. setCustomLocale also changes the JVM default locale, which sdf, capitalize,
 * transformStringDate and roundToStringPrice then use.
 */
package com.pelvavex.mobileapp.modules.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.TransactionTooLargeException
import android.text.Html
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.annotation.RequiresApi
import androidx.core.text.HtmlCompat

import com.pelvavex.mobileapp.R

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

val _timeZone: TimeZone = TimeZone.getTimeZone("UTC")

/**
 * If starting with options throws, retries once without options; an exception from that retry
 * reaches the caller.
 */
fun Activity.safeStartActivity(intent: Intent, options: Bundle? = null) {
    try {
        this
            .startActivity(intent, options)
    } catch (error: TransactionTooLargeException) {
        Log.d("Extension", "TransactionTooLargeException: ${error.message}")
        // fallback
        this
            .startActivity(intent)
    } catch (error: Exception) {
        Log.d("Extension", "Exception: ${error.message}")
        // fallback
        this
            .startActivity(intent)
    }
}

private fun View.hideKeyboard() {
    val imm =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

private fun View.showKeyboard() {
    val imm =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, 0)
}

/**
 * Builds a new formatter on each call. Parsing and formatting happen in the given zone, UTC unless
 * told otherwise, and month and day names follow the default locale.
 */
fun sdf(_pattern: String = "yyyy-MM-dd", _timeZone: TimeZone = TimeZone.getTimeZone("UTC")): SimpleDateFormat {
    val dateFormat = SimpleDateFormat(_pattern, Locale.getDefault())
    dateFormat.timeZone = _timeZone
    return dateFormat
}

/**
 * Epoch milliseconds are the same in every zone, so the UTC Calendar only fixes how the instance
 * is built.
 */
fun timeInMillis(): Long {
    return Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
}

fun currentTimeInMillis(): Date {
    return Date(Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis)
}

/**
 * Adds catchupDays, 7 by default, to this date in the device's zone, formats the result as a
 * default-locale medium date and inserts it into the availability string resource.
 */
fun Date.getVodEndsDate(context: Context, catchupDays: Int = 7): String {

    val viewDateTimeFormat = DateFormat.getDateInstance()

    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.DATE, catchupDays)

    val viewDate = viewDateTimeFormat.format(calendar.time)

    return context.getString(R.string.tvup_format_availability_time, viewDate)

}

/**
 * The one-argument call resolves to Uri's own member, so this overload only adds the fallback:
 * "?page=3" gives 3, while "?page=abc" or no page parameter gives defaultValue.
 */
fun Uri.getQueryParameter(key: String, defaultValue: Int): Int {
    val value = this.getQueryParameter(key)
    return value?.let {
        try {
            value.toInt()
        } catch (e: Exception) {
            defaultValue
        }
    } ?: defaultValue
}

@RequiresApi(Build.VERSION_CODES.N)
fun String.formatHtml(mode: Int = Html.FROM_HTML_MODE_LEGACY): String {

    val string = Html.fromHtml(this, mode)
    return string.toString()
}

/**
 * A call with no argument resolves to this overload, since Kotlin prefers a candidate that needs
 * no default values; flag 0 is the legacy HTML mode.
 */
fun String.formatHtml(): String {
    return HtmlCompat.fromHtml(this, 0).toString()
}

/**
 * Needs at least one character, because substring(0, 1) throws on an empty string; "hELLO" becomes
 * "Hello".
 */
fun String.capitalize(): String {
    return this.substring(0, 1).uppercase(Locale.getDefault()) + this.substring(1, this.length)
        .lowercase(Locale.getDefault())
}

/**
 * Callers must use the returned Context. On API levels above N it is a new configuration context,
 * while older levels change this context's resources in place and return it.
 */
fun Context.setCustomLocale(locale: Locale): Context {
    Locale.setDefault(locale)
    return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
        updateResources(locale)
    } else {
        updateResourcesLegacy(locale)
    }
}

/**
 * Add "#" before the value of a color if it's needed.
 * If value contain already "#" the return the value.
 * @return the value of a [String] type composed with # before a number.
 */
fun String.formatColorHex(): String {
    // Any "#" anywhere leaves the string unchanged, so "ff0000" becomes "#ff0000" and "#ff0000"
    // stays as it is.
    return if (this.contains("#")) {
        this
    } else {
        "#$this"
    }
}

@SuppressLint("NewApi")
fun Context.updateResources(locale: Locale): Context {
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    return createConfigurationContext(configuration)
}

@Suppress("DEPRECATION")
fun Context.updateResourcesLegacy(locale: Locale): Context {
    val resources = resources
    val configuration = resources.configuration
    configuration.locale = locale
    resources.updateConfiguration(configuration, resources.displayMetrics)
    return this
}

/**
 * An empty input returns "" without parsing. Otherwise the text is parsed with withFormat in UTC
 * and printed with toFormat, and text that does not match withFormat makes parse throw
 * ParseException.
 */
fun String.transformStringDate(withFormat: String = "yyyy-MM-dd", toFormat: String = "d MMM yyyy"): String {
    return if (this.isNotEmpty()) {
        val date = sdf(withFormat).parse(this)
        SimpleDateFormat(toFormat, Locale.getDefault()).format(date)
    } else {
        ""
    }
}

/**
 * Join a collection that we've doing on a list of string.
 *
 * @return the string with a collection content joined with a comma.
 */
fun List<String>.joinWithCommaSpace(): String {
    return this.joinToString(", ")
}

fun List<String>.joinWithSpaces(): String {
    return this.joinToString(" ")
}

/**
 * Rounds to two decimals with the default locale's separator, so 3.456 becomes "3.46", or "3,46"
 * in a comma-decimal locale.
 */
fun Double.roundToStringPrice(): String {
    return String.format("%.2f", this)
}

fun ImageView.toBlackAndWhite() {

}
