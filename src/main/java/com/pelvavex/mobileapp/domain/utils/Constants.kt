/*
 * Keeps the app's fixed strings and numbers in one place: intent extras, broadcast action names,
 * show type tags, deep link and notification keys, API path segments, ad settings, parental
 * control time windows and state enums. Most entries are compile-time constants. The entries built
 * from Android resources (web and the Error ids) need a Context or a resource lookup where they
 * are used. Enums that carry an Int give each case a code that is separate from its ordinal, and
 * AdsAction can map such a code back to its case.
 */
package com.pelvavex.mobileapp.domain.utils

import android.content.Context
import com.pelvavex.mobileapp.R

class Constants {
    companion object {
        const val CONFIG_HTTP_DEFULT = "http"
        const val HttpPattern = "https://%s/"
        fun web(context: Context) = String.format(HttpPattern, context.getString(R.string.deeplink_web_url))
        const val MAX_ITEMS_IN_ROW = 10
        /**
         * Both LinkUrl and DetailDeepLink end in "=", so the code or event value is appended
         * directly: a code c gives "link?code=c".
         */
        const val LinkUrl = "link?code="
        const val DetailDeepLink = "ficha?event="
        const val SPACE = " "

        //LOGIN utils
        val EXTRA_USER = "extra_user"
        val EXTRA_SHOW = "extra_show"
        const val loginFragmentItemAnimationTime = 500

        const val UserAddPlanFunctionality = "functionality"
        const val UserAddPlanChannel = "channelCode"

        //Broadcast
        const val BroadcastUserUpdate = "BROADCAST_USER_UPDATE"
        const val BroadcastDisplayAds = "BROADCAST_DISPLAY_ADS"
        const val BroadcastDisplayAdsAdsAction = "BROADCAST_DISPLAY_ADS_ACTION_ITEM"
        /**
         * FilterMenuChangedExtra is the key string kept beside the FilterMenuChanged action name.
         */
        const val FilterMenuChanged = "BROADCAST_FILTER_MENU"
        const val FilterMenuChangedExtra = "enableFilterMenu"

        //Presentation types
        const val PRESENTATION_TYPE_V = "poster"
        const val PRESENTATION_TYPE_H = "photo"
        const val PRESENTATION_TYPE_SLIDER_CHANNEL = "slider_channel"

        const val SHOW_TYPE_RECORD = "record"
        const val SHOW_TYPE_WATCH_LATER = "watchLater"
        const val SHOW_TYPE_PENDING_RECORDING = "pendingRecording"
        const val SHOW_TYPE_EPG = "EpgEvent"
        const val SHOW_TYPE_VOD = "MediaProduction"
        const val SHOW_FAST_TYPE_EPG = "fastEvent"
        const val SHOW_TYPE_SERIES = "series"
        const val SHOW_TYPE_NOW_TV = "nowtv"
        const val SHOW_TYPE_CORNER = "corner"
        const val SHOW_TYPE_ID_MOVIES = "5a3a32e5cd93b24c39bdf19d"
        const val SHOW_ID_WATCH_LATER = "WatchLaterRecord"
        const val SHOW_ID_PENDING_RECORDING = "PendingRecord"
        const val SHOW_TYPE_CHANNEL_FAKE_VOD = "ChannelFake"
        /**
         * Converts between units, for example 150 seconds / 60 gives 2 whole minutes in Int
         * division.
         */
        const val SecondsOfMinute = 60

        const val delayToCloseDrawer = 200

        //Media
        const val maxVideoDuration = 40
        const val minVideoDuration = 4

        //Notification
        const val notificationDataChannelCode = "channelCode"
        const val notificationDataVod = "vod"

        //DeepLink
        const val deepLinkId = "id"
        const val deepLinkEvent = "eventId"
        const val deepLinkChannel = "channel"
        /**
         * Holds the same text as notificationDataChannelCode and UserAddPlanChannel, so changing
         * one does not change the others.
         */
        const val deepLinkChannelCode = "channelCode"

        //Scopes
        const val channelMasterProvincialScope = "provincial"
        const val EMPTY_STRING = ""

        const val numPostalCodeItems = 5

        //Register
        const val maxCharacterPassword = 20
        const val minCharacterPassword = 6
        const val tivifyPlansUrl = "https://www.tvprovider.example/es/planes/"
        const val storeUrl = "https://play.google.com/store/apps/details?id=ve.simpleplus.app"

        //Ads default values
        const val beginVastTag = "["
        const val validBeginTagUrl = "http"
        const val endVastTag = "]"
        const val tappxAdsProviderDefaultCode = "tappx"

        const val tivifyEnvDefault = "android"
        const val deviceMakeDefault = "android"

        const val carrierIdTivifyB2c = "5ea94948bf8cbb0072c89fa6"
        const val freePlanCodeDefault = "TIVIFYANONYMOUS"
        const val ifaTypeDefault = "adid"

        //Errors
        const val error = "error"
        const val message = "message"
    }

    /**
     * Relative path segments for API calls, each without a leading slash.
     */
    object Api {
        object Sliders{
            const val path = "sliders"
            const val anonymousPath = "slidersanonymous"
            const val cornersPath = "corners"
            const val lastShowsCinePath = "cine"
        }

        object CheckLogin {
            const val simpletv = "v1/simpletv/checkLogin"
            /**
             * base and path both end in "/", so base + path gives "v4/auth/checkLogin/" and base +
             * anonymousPath gives "v4/auth/checkAnonymous".
             */
            const val base = "v4/auth/"
            const val path = "checkLogin/"
            const val anonymousPath = "checkAnonymous"
        }

        object Media{
            const val path = "media"
            const val anonymousPath = "mediafree"
        }

        object LinkProfile{
            const val path: String = "linkdeviceprofile"
            const val google: String = "linkdeviceprofile"
            const val aws: String = "linkawsprofile"
        }
    }

    enum class SliderType{
        HOME, LASTSHOWS, UNKNOWN
    }

    /**
     * generalId and netId are Android string resource ids, not text, so they are plain vals that
     * must be resolved through a Context.
     */
    object Error {
        val generalId = R.string.error_general
        const val message = "message"
        const val error = "error"
        val netId = R.string.error_net
    }

    object Google {
        const val clientId =
            "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com"
        const val isGoogleSubscriptionsEnable = false
        const val GOOGLE_PAYMENT_METHOD = "google"
    }

    object Ads {
        const val enable = true
        const val vastExample = false
        const val adsNumPrerolsDefault = 1

        /**
         * The two 10-second URLs match Player.VideoTags.PRE_ROLL_SKIP and PRE_ROLL_NO_SKIP
         * character for character; edit them together.
         */
        object Preroll {
            const val vastUrl10SecsWithSkip = "https://pubads.g.doubleclick.net/gampad/ads?iu=/21775744923/external/single_preroll_skippable&sz=640x480&ciu_szs=300x250%2C728x90&gdfp_req=1&output=vast&unviewed_position_start=1&env=vp&impl=s&correlator="
            const val vastUrl10SecsWithoutSkip = "https://pubads.g.doubleclick.net/gampad/ads?iu=/21775744923/external/single_ad_samples&sz=640x480&cust_params=sample_ct%3Dlinear&ciu_szs=300x250%2C728x90&gdfp_req=1&output=vast&unviewed_position_start=1&env=vp&impl=s&correlator="
            const val vastUrl3Ads = "https://tv.springserve.com/rt/15043?ua=Mozilla/5.0%20(Macintosh;%20Intel%20Mac%20OS%20X%2010_15_7)%20AppleWebKit/537.36%20(KHTML,%20like%20Gecko)%20Chrome/108.0.0.0%20Safari/537.36&app_bundle=tvprovider.example&app_name=TvProvider&app_store_url=https://tvprovider.example&did=817ffc6d-de03-4ed9-bcc9-a4a5aa24c307&pod_max_dur=30&pod_ad_slots=3&gdpr_consent=CPkUAbTPkUAbeBMB9CESCvCsAP_AAH_AAAiQJMNd_H__bW9r-f5_aft0eY1P9_rz7uQzDhfNk-4F3L_W_LwX52E7NF36tq4KmR4ku1LBIUNlHMHUDUmwaokVryHsak2cpTNKJ7BEknMZOydYGF9vmxtj-QKY5v5_d3bx2D-t_9v-39z3z81Xn3d53-_02PCdV5_9Dfn9fR_b89KP9_78v4v8_____3_e__3_7997_HwSYAJMNW4gC7MscGbQMIoEQIwrCQigUAEFAMLRAQAODgp2VgE-sIEACAUARgRAhwBRgQCAAASAJCIAJAiwQAAAiAQAAgAQCIQAMDAILACwMAgABANAxRCgAECQAyICIpTAgKgSCAlsqEEoLpDTCAKssAKARGwUACIJARWAAICwcAwRICViwQJMUb5ACMEKAUSoVqKT0gAA.f_gAH_gAAAAA&gdpr=1&w=1920&h=1080&device_make=WEBAPP&device_model=Chrome&tvfy_env=mobile"
        }
    }

/**
 * Stepping down from maxTextSize by stepSize reaches minTextSize in one step, so 12 and 10 are the
 * only sizes.
 */
object DetailsHeaderTitle {
    const val maxTextSize = 12
    const val minTextSize = 10
    const val stepSize = 2
}

object Youbora {
    /**
     * Joins values with "+", so "a" and "b" become "a+b". Player.Youbora is a separate object with
     * the same simple name.
     */
    val contentPackageSeparator: String = "+"
}

open class Settings {
    enum class VideoQuality(val quality: Int) {
        SD(0),
        HD(1)
    }

    enum class VideoConnectionType(val connectionType: Int) {
        AUTO(0),
        WIFI(1),
        CELLULAR(2)
    }
}

/**
 * The string end time of each window equals the next window's start, while the hour ints stop one
 * hour earlier. At 13:45 the hour is 13, which is inside 7..13 and so morning. At 14:05 the hour
 * is 14, which is afternoon.
 */
object ParentalControl {
    object TimeFrameType {
        const val MORNING = "Morning"
        const val AFTERNOON = "Afternoon"
        const val NIGHT = "Night"
    }

    object AgeType {
        const val TP = "TP"
        const val SC = "SC"
        const val ADULTOS = "ADULTOS"
        const val OTHER = ""
    }

    const val adultsAge: Int = 21

    /**
     * A PIN has exactly 4 characters.
     */
    const val pinCodeSize: Int = 4

    //MORNING
    const val morningStartTime: String = "07:00"
    const val morningEndTime: String = "14:00"

    const val morningHourStartTime: Int = 7
    const val morningHourEndTime: Int = 13


    //AFTERNOON
    const val afternoonStartTime: String = "14:00"
    const val afternoonEndTime: String = "21:00"

    const val afternoonHourStartTime: Int = 14
    const val afternoonHourEndTime: Int = 20

}

/**
 * Each case is identified by type, not by ordinal: NONE is -1 and sits mid-list, so RECORDABLEFREE
 * has ordinal 5 but type 4.
 */
enum class RecordStatus (val type: Int) {
    RECORDABLE(0),
    PROGRAMED(1),
    RECORDED(2),
    RECORDING(3),
    NONE(-1),
    RECORDABLEFREE(4),
    VIEWLATERFREE(5),
    IWANTTOWATCHIT(6),
    DELETEVIEWLATER(7),
    ANONYMOUS_IWANTTOWATCHIT(8)
}

enum class AdsAction (val type: Int) {
    NONE(0),
    DISPLAY(1),
    PLAY(2),
    PAUSE(3);

    companion object {
        /**
         * Returns the first case whose type equals value. A code with no case, such as 4, makes
         * first throw NoSuchElementException instead of returning null.
         */
        fun fromInt(value: Int) = values().first { it.type == value }
    }
}

enum class RecordType (val type: Int) {
    SHOW(0),
    SEASON(1),
    SERIES(2)
}

enum class RestrictionsChannelStatus {
    openUpgradeQuestionView,
    displayParentalControl,
    displayEnableZappingPlanUpgrade,
    navigateToCurrentShowDisplayed
}
}
