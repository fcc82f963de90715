/*
 * Wraps one channel for the presentation layer: the primary constructor holds every raw field, and
 * the secondary constructors fill a subset and set the rest to null, zero or false. Service flags
 * are computed once at construction, while the logo URL, show title and subtitle getters recompute
 * from the current fields on every read. The show list can be copied into filtered lists or pruned
 * in place. remainLiveAndFutureEvents also puts a placeholder "En Directo" show first when the
 * first kept show has not begun yet.
 */
package com.pelvavex.mobileapp.modules.presentation.model

import android.text.TextUtils
import android.util.Log
import com.pelvavex.mobileapp.modules.data.add
import com.pelvavex.mobileapp.modules.data.entity.ChannelItem
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.ChannelService
import com.pelvavex.mobileapp.modules.presentation.utils.ConfigDefault
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Serializable, so any object held in these properties, such as streamingModel, the shows and
 * channel, must also be serializable when the model is serialized.
 */
class ChannelModel(
    val id: String,
    var name: String?,
    val streamingModel: StreamingModel?,
    val logoGris: String?,
    val logoBlanco: String?,
    var logoColor: String?,
    var title: String?,
    val transport: List<String>?,
    val type: String?,
    var order: Int,
    var dial: Int,
    var presentationType: String,
    val limit: Int,
    var shows: List<ShowModel>?,
    var quality: String?,
    var services: List<String>?,
    var playableOutOfHome: Boolean?,
    var genericCardImage: String?,
    var genericPosterCardImage: String?,
    val p2p: Boolean,
    val channelList: List<ChannelItem>? = null
) : Serializable {
    /**
     * Not set by any constructor here; when assigned, currentShowTitle falls back to its title if
     * no show title is available.
     */
    var channel: Channel? = null

    private val LOG_TAG = "ChannelModel"

    /**
     * Starts at 0 and is neither read nor changed in this class.
     */
    var totalCount: Int? = 0

    /**
     * Evaluated once at construction from services; reassigning services later does not update
     * this or the other service flags.
     */
    val hasTeLoPerdisteFreeService: Boolean = services?.contains(ChannelService.TeLoPerdisteFree.value) ?: false

    val hasTeLoPerdisteService: Boolean = services?.contains(ChannelService.TeLoPerdiste.value) ?: false

    /**
     * Defaults to false and is never changed inside this class.
     */
    var isPlaceholderChannel: Boolean = false

    val logoBlancoUrl: String?
        get() {
            var imageUrl: String? = null
            // Relative logo paths are resolved against this base, e.g. "logos/x.png" becomes
            // baseImgUrl + "logos/x.png".
            val baseImgUrl: String = ConfigDefault.baseImgUrl

            imageUrl = logoBlanco
            if (imageUrl == null) {
                return null
            }
            // An empty logoBlanco yields null here, whereas logoColorUrl has no empty-string
            // check.
            if (imageUrl == "") {
                return null
            }

            // Matches both "http" and "https" prefixes, so absolute URLs pass through unchanged.
            if (!imageUrl.startsWith("http")) {
                imageUrl = baseImgUrl + imageUrl
            }
            return imageUrl
        }

    val currentShowTitle: String?
        get() {
            // Uses the first show in list order, then the attached channel's title; null when both
            // are missing.
            val title = shows?.firstOrNull()?.title ?: this.channel?.title
            if (title == null) return null
            return title
        }

    val currentShowSubtitle: String?
        get() {
            // Null only when shows is null or empty; if the show has none of the parts below, an
            // empty string is returned.
            val show = shows?.firstOrNull() ?: return null
            val showSubtitle = StringBuilder()

            val year = show.year

            // Parts are joined with ". ", e.g. year 2010, category "Drama", country "ES", a
            // 90-minute slot and season 2 episode 5 give "2010. Drama. ES. 90 min. T2|E5".
            if (year > 0) {
                showSubtitle.append("" + year)
            }

            val category = show.category
            if (category != null && !TextUtils.isEmpty(category.title)) {
                if (showSubtitle.length > 0) {
                    showSubtitle.append(". ")
                }
                showSubtitle.append(category.title)
            }

            val country = show.country
            if (!TextUtils.isEmpty(country)) {
                if (showSubtitle.length > 0) {
                    showSubtitle.append(". ")
                }
                showSubtitle.append(country)
            }

            val beginTime = show.beginTime
            val endTime = show.endTime
            if (beginTime != null && endTime != null) {
                if (showSubtitle.length > 0) {
                    showSubtitle.append(". ")
                }
                // Duration in whole minutes, truncated; 20:00 to 21:29:59 gives 89.
                showSubtitle.append(TimeUnit.MILLISECONDS.toMinutes(endTime.time - beginTime.time))
            showSubtitle.append(" min") }

            val season = show.season
            val chapter = show.chapter
            // Appended only when both season and chapter are positive, so season 3 with chapter 0
            // adds nothing.
            if (season > 0 && chapter > 0) {
                if (showSubtitle.length > 0) {
                    showSubtitle.append(". ")
                }
                showSubtitle
                    .append(
                        String.format(
                            "T%d|E%d",
                            season,
                            chapter
                        ))
            }

            return showSubtitle.toString()
        }

    /**
     * True only when type is exactly "nowtv"; case and surrounding spaces matter.
     */
    fun isNowTV(): Boolean = type != null && type != "" && type == "nowtv"

    /**
     * Exact match on presentationType, which is non-null and empty by default in several secondary
     * constructors.
     */
    fun isChannelSliderType(): Boolean = (presentationType == "slider_channel")

    val isRestartFreeServiceAvailable: Boolean = services?.contains(ChannelService.RestartLiveFree.value) ?: false

    val isRestartServiceAvailable: Boolean = services?.contains(ChannelService.RestartLive.value) ?: false

    val isTimeshiftServiceAvailable: Boolean = services?.contains(ChannelService.Timeshift.value) ?: false

    /**
     * False when there is no streaming model.
     */
    fun isFreemium(): Boolean = streamingModel?.hasFreemiumUrl ?: false

    /**
     * Returns the freemium URL only when the user is freemium and the model reports having one;
     * otherwise the regular URL, or null when streamingModel is null.
     */
    fun channelUrl(
        userIsFreemium: Boolean
    ): String? {
        // streamingModel is a val, so the null check smart-casts it for the accesses that follow.
        if (userIsFreemium && streamingModel != null && streamingModel.hasFreemiumUrl) {
            return streamingModel.freemiumUrl
        }
        return streamingModel?.url
    }

    /**
     * Returns a new list and leaves shows untouched; null when shows is null, empty list when no
     * show is live.
     */
    fun onlyLiveEvents(): MutableList<ShowModel>? {
        val events = shows
        if (events == null) return null

        val liveEvents = events.filterTo(ArrayList()) {
            it.isLive()
        }
        return liveEvents
    }

    /**
     * Like onlyLiveEvents, but also keeps shows that have not started yet.
     */
    fun liveEvents(): MutableList<ShowModel>? {
        val events = shows
        if (events == null) return null
        val liveEvents = events.filterTo(ArrayList()) {
            it.isLive() || it.isFuture()
        }
        return liveEvents
    }

    /**
     * Replaces shows with a new filtered list; a null shows stays null.
     */
    fun removeNotLiveEvents() {
        shows = shows?.filterTo(ArrayList()) { it.isLive() }
    }

    /**
     * The placeholder is added after shows has been reassigned, but to the same ArrayList
     * instance, so it appears in shows.
     */
    fun remainLiveAndFutureEvents() {
        val liveAndFutureEvents = shows?.filterTo(ArrayList()) { it.isLive() || it.isFuture() }
        shows = liveAndFutureEvents
        // When nothing live or future remains, shows becomes an empty list and no placeholder is
        // added.
        if (liveAndFutureEvents != null && liveAndFutureEvents.isNotEmpty()) {
            val realEvent = liveAndFutureEvents.first()
            // Only the first kept show is checked, in list order rather than by time. If it is
            // live, nothing is inserted.
            if (!realEvent.isLive()) {
                val currentDate = Date()
                val defaultEnd = Date().add(Calendar.HOUR, 1)
                // The placeholder ends when the next show begins, e.g. now 18:00 and the show
                // begins 19:30 gives 18:00–19:30; defaultEnd is used when beginTime is null.
                val endDate =
                    if (realEvent.isFuture()) realEvent.beginTime ?: defaultEnd
                    else defaultEnd

                // Placeholder "live" show that fills the gap until the next real event
                val fakeShow = ShowModel(
                    realEvent.channelData?.id ?: "", null, null, null, currentDate, endDate, 0, null, null, null,
                    null, null, 0, null, realEvent.pictures, null, "En Directo", null, null, null, null, null, null,
                    null, null, 0.0f, realEvent.vodUrl, realEvent.vodUrlRecording, 0, 0, 0, null, null, null,
                    "EpgEvent", null, null, 0, 0, false, realEvent.channelData, null, null, true
                )
                // Set after construction because the long positional constructor call does not
                // cover this property.
                fakeShow.displayViewDetails = false
                Log.d(
                    LOG_TAG,
                    ">>>> Create fake show: channel=${name} ${title}, show=${fakeShow.title} ${fakeShow.beginTime} ${fakeShow.endTime}")
                // Index 0 makes the placeholder the first show, which currentShowTitle and
                // currentShowSubtitle then read.
                liveAndFutureEvents.add(0, fakeShow)
            }
        }
    }

    val logoColorUrl: String?
        get() {
            var imageUrl: String? = null
            val baseImgUrl: String = ConfigDefault.baseImgUrl

            imageUrl = logoColor
            // Only null is rejected; an empty logoColor does not start with "http", so the result
            // is baseImgUrl alone.
            if (imageUrl == null) {
                return null
            }

            if (!imageUrl.startsWith("http")) {
                imageUrl = baseImgUrl + imageUrl;
            }
            return imageUrl;
        }

    // Constructor that only fills some data
    constructor(
        id: String,
        title: String,
        logoColor: String,
        channelCode: String
    ) : this(
        id = id,
        name = title,
        streamingModel = null,
        logoGris = null,
        logoBlanco = null,
        logoColor = logoColor,
        title = title,
        transport = null,
        type = null,
        order = 0,
        dial = 0,
        presentationType = "",
        limit = 0,
        shows = ArrayList<ShowModel>(),
        quality = null,
        services = null,
        playableOutOfHome = null,
        genericCardImage = null,
        genericPosterCardImage = null,
        p2p = false
    )

    /**
     * Copies name into title and leaves streamingModel, logos and services null, so the service
     * flags are all false and channelUrl returns null.
     */
    constructor(
        id: String,
        name: String,
        order: Int,
        type: String,
        presentationType: String,
        limit: Int,
        showList: List<ShowModel>?,
        playableOutOfHome: Boolean,
        genericCardImage: String?,
        genericPosterCardImage: String?,
        p2p: Boolean
    ) : this(
        id = id,
        name = name,
        streamingModel = null,
        logoGris = null,
        logoBlanco = null,
        logoColor = null,
        title = name,
        transport = null,
        type = type,
        order = order,
        dial = 0,
        presentationType = presentationType,
        limit = limit,
        shows = showList,
        quality = null,
        services = null,
        playableOutOfHome = playableOutOfHome,
        genericCardImage = genericCardImage,
        genericPosterCardImage = genericPosterCardImage,
        p2p = p2p
    )
    /**
     * Has the same parameter types as the next constructor without channelList; a nine-argument
     * call resolves here, because Kotlin prefers the overload that needs no default argument.
     */
    constructor(
        id: String,
        name: String,
        order: Int,
        type: String,
        presentationType: String,
        limit: Int,
        showList: List<ShowModel>?,
        genericCardImage: String?,
        genericPosterCardImage: String?
    ) : this(
        id = id,
        name = name,
        streamingModel = null,
        logoGris = null,
        logoBlanco = null,
        logoColor = null,
        title = name,
        transport = null,
        type = type,
        order = order,
        dial = 0,
        presentationType = presentationType,
        limit = limit,
        shows = showList,
        quality = null,
        services = null,
        playableOutOfHome = false,
        genericCardImage = genericCardImage,
        genericPosterCardImage = genericPosterCardImage,
        p2p = false
    )

    /**
     * Reached with nine arguments only if channelList is passed by name or explicitly; otherwise
     * the constructor above is chosen.
     */
    constructor(
        id: String,
        name: String,
        order: Int,
        type: String,
        presentationType: String,
        limit: Int,
        showList: List<ShowModel>?,
        genericCardImage: String?,
        genericPosterCardImage: String?,
        channelList: List<ChannelItem>? = null
    ) : this(
        id = id,
        name = name,
        streamingModel = null,
        logoGris = null,
        logoBlanco = null,
        logoColor = null,
        title = name,
        transport = null,
        type = type,
        order = order,
        dial = 0,
        presentationType = presentationType,
        limit = limit,
        shows = showList,
        quality = null,
        services = null,
        playableOutOfHome = false,
        genericCardImage = genericCardImage,
        genericPosterCardImage = genericPosterCardImage,
        p2p = false,
        channelList = channelList
    )

    // Constructor for a channel built from a list of shows
    constructor(name: String, showList: List<ShowModel>?) : this(
        id = name,
        name = name,
        streamingModel = null,
        logoGris = null,
        logoBlanco = null,
        logoColor = null,
        title = name,
        transport = null,
        type = null,
        order = 0,
        dial = 0,
        presentationType = "",
        limit = 0,
        shows = showList,
        quality = null,
        services = null,
        playableOutOfHome = false,
        genericCardImage = null,
        genericPosterCardImage = null,
        p2p = false
    )
    // Constructor Basic
    constructor(
        id: String
    ) : this(
        id = id,
        name = null,
        streamingModel = null,
        logoGris = null,
        logoBlanco = null,
        logoColor = null,
        title = null,
        transport = null,
        type = null,
        order = 0,
        dial = 0,
        presentationType = "",
        limit = 0,
        shows = null,
        quality = null,
        services = null,
        playableOutOfHome = false,
        genericCardImage = null,
        genericPosterCardImage = null,
        p2p = false
    )

}
