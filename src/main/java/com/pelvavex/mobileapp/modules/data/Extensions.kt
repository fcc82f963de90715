/*
 * Data-layer helpers: cleanup of image URLs and search text, Base64 encoding of channel lists, UTC
 * date arithmetic that feeds the year/month/day triple for event requests, day-boundary
 * timestamps, and Retrofit helpers that skip work on HTTP-cache hits.
 */
package com.pelvavex.mobileapp.modules.data

import android.content.SharedPreferences
import android.util.Base64
import com.google.gson.GsonBuilder
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.ChannelListItem
import com.pelvavex.mobileapp.modules.presentation.utils.ConfigDefault
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import retrofit2.Response

/**
 * A value starting with "http" is kept, an empty one becomes null, and anything else is treated as
 * a relative path, so "/a.jpg" becomes ConfigDefault.baseImgUrl + "/a.jpg".
 */
fun String.toImageUrlFormat() = if (this.startsWith("http")) {
    this
} else {
    if (this.isEmpty()) {
        null
    } else {
        ConfigDefault.baseImgUrl + this
    }
}


fun String.removeSecondStringFromFirst(string2: String): String {
    return if (string2.isNotEmpty()) {
        if (isEmpty()) {
            ""
        } else {
            // If all of string2 occurs, every occurrence is removed; otherwise each
            // space-separated word that occurs in the original receiver is removed.
            if (contains(string2)) {
                this.replace(string2, "").trim()
            } else {
                // Remove every word of string2 that occurs in this string
                var temp = this
                val keywords = string2.split(" ")

                for (x in keywords) {
                    temp = if (contains(x)) {
                        temp.replace(x, "").trim()
                    } else continue
                }
                temp
            }
        }
    } else {
        this
    }
}

@Suppress("SameReturnValue")
fun Any?.gsonToString(): String {
    return if (this == null) "outside: Value is null"
    else GsonBuilder().create().toJson(this)
}


/**
 * Channel names are joined with commas, encoded as UTF-8, then turned into URL-safe Base64 without
 * line breaks.
 */
fun List<Channel>.getEncodedChannels(): String {
    return Base64.encodeToString(
        this.joinToString(separator = ",") { it.name }.toByteArray(Charsets.UTF_8),
        Base64.NO_WRAP or Base64.URL_SAFE
    )
}

fun List<ChannelListItem>.generateChannelBase64(): String {
    return this.map { item -> item.channel }.getEncodedChannels()
}

val List<ChannelListItem>.listChannelIds
    get() = this.joinToString(","){ it.channel.id }

/**
 * Mutates and returns the receiver, because the Date.add extension below shifts the date in UTC
 * and writes the new time back into it.
 */
fun Date.addDays(days: Int): Date = apply { add(Calendar.DATE, days) }

val Calendar.year
    get() = get(Calendar.YEAR)
val Calendar.month
    get() = get(Calendar.MONTH) + 1
val Calendar.day
    get() = get(Calendar.DATE)

/**
 * Returns today's UTC date shifted by addDay days as (year, 1-based month, day); addDay = -1 gives
 * yesterday.
 */
fun getFetchEventRequestDataWithAddDayParam(addDay: Int = 0): Triple<Int, Int, Int> {
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        setTime(Date().addDays(addDay))
    }
    return Triple(calendar.year, calendar.month, calendar.day)
}

fun Date.add(field: Int, amount: Int): Date = apply {
    val temp = getCurrentCalendarDate().apply {
        setTime(this@add)
        add(field, amount)
    }
    setTime(temp.time.time)
    temp.clear()
}

fun getCurrentCalendarDate(): Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

val Date?.hourAndMinutes: String get() = if (this == null)  {
    "00:00"
} else {
    // Uses the default time zone, unlike the UTC helpers; 9:05 formats as "09:05", and null gives
    // "00:00".
    val calendar = Calendar.getInstance().apply {
        time = this@hourAndMinutes
    }
    calendar[Calendar.HOUR_OF_DAY].toString().formatTwoNumber()+":"+calendar[Calendar.MINUTE].toString().formatTwoNumber()
}

private fun String.formatTwoNumber(): String = if (this.length == 1) "0$this" else this

fun SharedPreferences.editMe(operation: (SharedPreferences.Editor) -> Unit) {
    val editMe = edit()
    operation(editMe)
    editMe.apply()
}

val Calendar.startOfDayTs: Long
    get() {
        // Works on a copy in the default time zone, so the receiver is unchanged; the result is
        // that day's midnight.
        return Calendar.getInstance().apply {
            time = this@startOfDayTs.time

            set(Calendar.HOUR_OF_DAY, 0)
            clear(Calendar.MINUTE)
            clear(Calendar.SECOND)
            clear(Calendar.MILLISECOND)
        }.timeInMillis
    }

val Calendar.endOfDayTs: Long
    get() {
        return Calendar.getInstance().apply {
            time = this@endOfDayTs.time

            set(Calendar.HOUR_OF_DAY, 0)
            clear(Calendar.MINUTE)
            clear(Calendar.SECOND)
            clear(Calendar.MILLISECOND)
            // Next midnight minus one second, which is 23:59:59.000 of the receiver's day.
            add(Calendar.DATE, 1)
            add(Calendar.SECOND, -1)
        }.timeInMillis
    }

fun <T> Single<Response<T>>.flatMapCompletableIfNotCached(
    executeIfNotCached: (T) -> Completable,
    force: Boolean = false
): Completable =
    this
        .flatMapCompletable { res ->
            if (res.isResponseFromCache() && !force) {
                Completable.complete()
            } else {
                executeIfNotCached(res.response)
            }
        }

fun <T> Response<T>.isResponseFromCache() =
    this.isSuccessful && (raw().networkResponse?.code == 304 || raw().networkResponse == null)

/**
 * A null body throws, naming the request URL.
 */
val <T> Response<T>.response
    get() =
        body() ?: throw IllegalStateException("${raw().request.url} returned null body")
