/*
 * Holds one show's metadata (times, people, pictures, channel, recording and resume data) as a
 * serializable object, and derives display and playback state from it. Most decisions branch on
 * the mutable `type` string, compared against the companion constants and a few literals. Time
 * checks compare beginTime and endTime with the current clock on every call, so results change as
 * time passes. Image getters turn relative paths into absolute URLs using
 * ConfigDefault.baseImgUrl. recordStatus merges type, user capabilities, channel services, the
 * attached RecordingModel and MediaManager state into a single RecordStatus.
 */
package com.pelvavex.mobileapp.modules.presentation.model

import android.content.Context
import android.text.TextUtils
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.domain.utils.Constants.RecordStatus
import com.pelvavex.mobileapp.modules.common.controller.UserCapabilitiesController
import com.pelvavex.mobileapp.modules.common.utils.MediaManager
import com.pelvavex.mobileapp.modules.common.utils.RecordingItemType
import com.pelvavex.mobileapp.modules.data.model.App
import com.pelvavex.mobileapp.modules.data.model.ChannelService
import com.pelvavex.mobileapp.modules.data.provider.StringProvider
import com.pelvavex.mobileapp.modules.presentation.model.mapper.TvEventDataMapper
import com.pelvavex.mobileapp.modules.presentation.utils.ConfigDefault
import java.io.Serializable
import java.util.Calendar
import java.util.Date

/**
 * Several constructor properties are `var` (type, vodUrl, vodUrlRecording, recordingModel,
 * channelData, catchup). Every getter and check below except seguirViendoMinutos reads their
 * current values on each call. rating defaults to -1f when not supplied.
 */
class ShowModel(
    val id: String,
    val eventId: String?,
    val serieId: String?,
    val seasonId: String?,
    val beginTime: Date?,
    val endTime: Date?,
    val length: Int,
    val director: String?,
    val cast: String?,
    val producer: String?,
    val writer: String?,
    val country: String?,
    val showType: Int,
    val gender: ShowGenreModel?,
    val pictures: ShowPicturesModel?,
    val category: ShowCategoryModel?,
    val title: String?,
    val episodeTitle: String?,
    val synopsis: String?,
    val synopsisLong: String?,
    val synopsisEpisode: String?,
    val originalTitle: String?,
    val episodeTitleOriginal: String?,
    val language: String?,
    val features: String?,
    val rating: Float = -1f,
    var vodUrl: String?,
    var vodUrlRecording: String?,
    val chapter: Int,
    val season: Int,
    val year: Int,
    val ageCode: String?,
    val startBookmark: Long?,
    val endBookmark: Long?,
    var type: String?,
    val recordType: String?,
    var recordingModel: RecordingModel?,
    var seguirViendo: Int,
    var seguirViendoSeconds: Int,
    var catchup: Boolean?,
    var channelData: ChannelModel? = null,
    var similars: List<ShowModel>? = null,
    val chapters: List<ShowModel>? = null,
    val isFake: Boolean = false,
    var deeplink: String? = null,
    var app: App? = null
) : Serializable {
    /**
     * This flag is not a constructor parameter, so every new instance starts at true.
     */
    var displayViewDetails: Boolean = true
    /**
     * This value is computed once at construction by integer division, so 150 seconds gives 2.
     * Later assignments to seguirViendoSeconds do not update it.
     */
    val seguirViendoMinutos: Int = seguirViendoSeconds / 60

    /**
     * Only the exact type "EpgEvent" counts here, so ChannelFake items are never live. Both bounds
     * are strict, so the exact begin or end instant returns false.
     */
    fun isLive(): Boolean {
        if (type != "EpgEvent") return false
        if (beginTime == null || endTime == null) return false
        val now = Date()
        return now.after(beginTime) && now.before(endTime)
    }

    fun isFuture(): Boolean {
        return if (beginTime == null) {
            false
        } else {
            val now = Date()
            now.before(beginTime)
        }
    }

    /**
     * An empty logo path gives null. A path starting with "http" (which covers https too) is
     * returned unchanged. Anything else is appended directly to the base URL without adding a
     * separator, so "logo.png" becomes baseImgUrl + "logo.png".
     */
    fun getChannelIconUrl(): String? {
        val baseUrl = ConfigDefault.baseImgUrl
        var logoBlanco: String? = null
        if (this.channelData != null) {
            logoBlanco = this.channelData!!.logoBlancoUrl
        }
        return logoBlanco?.let { value ->
            if (value != "") {
                if (!value.startsWith("http")) "${baseUrl}${value}" else value
            } else {
                null
            }
        }
    }

    /**
     * This getter is recomputed on each access and applies the same empty, absolute and relative
     * rules as getChannelIconUrl.
     */
    val channelGenericCard: String? get() {
        val baseUrl = ConfigDefault.baseImgUrl
        var genericCardImage: String? = null
        if (this.channelData != null) {
            genericCardImage = this.channelData!!.genericCardImage
        }
        return genericCardImage?.let { value ->
            if (value != "") {
                if (!value.startsWith("http")) "${baseUrl}${value}" else value
            } else {
                null
            }
        }
    }

    /**
     * It uses the same URL resolution as channelGenericCard, but reads the channel's poster-sized
     * generic card.
     */
    val channelPosterGenericCard: String? get() {
        val baseUrl = ConfigDefault.baseImgUrl
        var genericPosterCardImage: String? = null
        if (this.channelData != null) {
            genericPosterCardImage = this.channelData!!.genericPosterCardImage
        }
        return genericPosterCardImage?.let { value ->
            if (value != "") {
                if (!value.startsWith("http")) "${baseUrl}${value}" else value
            } else {
                null
            }
        }
    }

    /**
     * This returns null when pictures or photo is null, or when photo is empty.
     */
    val photoUrl: String? get() {
        val baseUrl = ConfigDefault.baseImgUrl
        return this.pictures?.photo?.let { value ->
            if (value != "") {
                if (!value.startsWith("http")) "${baseUrl}${value}" else value
            } else {
                null
            }
        }
    }

    fun getBackgroundUrl(): String? {
        // The show's own photo wins. The channel logo is used only when photoUrl resolves to null.
        return photoUrl ?: getChannelIconUrl()
    }

    /**
     * isNotEmpty() here matches the `!= ""` checks in the other image getters.
     */
    val posterUrl: String? get() {
        val baseUrl = ConfigDefault.baseImgUrl
        return this.pictures?.poster?.let { value ->
            if (value.isNotEmpty()) {
                if (!value.startsWith("http")) "${baseUrl}${value}" else value
            } else {
                null
            }
        }
    }

    /**
     * The end time must be strictly before now. A null endTime always yields false.
     */
    fun isPast(): Boolean {
        return this.endTime?.let {
            val timePast = System.currentTimeMillis() - it.time
            timePast > 0
        } ?: false
    }

    fun shouldDisplayAvailableDate(): Boolean {
        // && binds tighter than ||, so this reads as (isPast && catchup == true) || (fast event
        // with both times set). A fast event with both times qualifies even before it ends.
        return isPast() && this.catchup == true || (isFastEvent() && beginTime != null && endTime != null)
    }

    val drmLicenseEventId: String? get() {
        // EPG and channel-fake items use the channel name as the license event id. Every other
        // type uses eventId, which may be null.
        return if (isEpg() || isChannelFake()) channelData?.name else eventId
    }

    /**
     * File-like types prefer vodUrlRecording and fall back to vodUrl. Empty strings count as
     * missing, so two empty values give null. Every other type asks the channel, passing the
     * freemium flag through.
     */
    fun getPlayableUrl(userIsFreemium: Boolean): String? {
        return if (this.isVod() || this.isFastEvent() || this.isRecord() || this.isWatchLater()) {
            if (this.vodUrlRecording.isNullOrEmpty())
                if (this.vodUrl.isNullOrEmpty()) null else this.vodUrl
            else
                this.vodUrlRecording
        } else {
            channelData?.channelUrl(userIsFreemium)
        }
    }

    /**
     * A title of "News" with episode "Part 1" gives "News | Part 1". If only one part is present,
     * no separator is added. If both are missing or empty, the result is an empty string.
     */
    val formattedTitle: String get() {
        val builder = StringBuilder()
        if (!title.isNullOrEmpty()) {
            builder.append(title)
        }
        if (!episodeTitle.isNullOrEmpty()) {
            if (builder.isNotEmpty()) {
                builder.append(" | ")
            }
            builder.append(episodeTitle)
        }
        return builder.toString()
    }

    /**
     * Fast events and records (isRecord below) are matched ignoring case. All other type checks
     * use exact, case-sensitive equality. isEpg accepts both "EpgEvent" and "ChannelFake".
     */
    fun isFastEvent(): Boolean = (type?.lowercase() == EVENT_TYPE_FAST_EVENT.lowercase())
    fun isEpg() = (type == "EpgEvent" || type == "ChannelFake")
    fun isVod() = (type == EVENT_TYPE_MEDIAPRODUCTION)
    fun isCorner() = (type == "corner")
    fun isChannelFake() = (type == "ChannelFake")
    fun isCpg() = (type == EVENT_TYPE_CPG)
    fun isMediaProduction() = (type == EVENT_TYPE_MEDIAPRODUCTION)
    /**
     * A WatchLater item counts only when neither resume value holds the -1 marker.
     */
    fun isWatchLater() =
        (type == EVENT_TYPE_WATCHLATER) && seguirViendoSeconds != -1 && seguirViendo != -1

    fun isRecord() = (type.equals(EVENT_TYPE_RECORD, true))
    fun isPendingRecord() = (type == EVENT_TYPE_PENDINGRECORD)

    /**
     * All three must hold: the type is EPG, the channel's streaming URL is non-empty, and now lies
     * in [beginTime, endTime). The start is inclusive, unlike the strict bounds in isLive.
     */
    fun isEpgPlayable(): Boolean {
        if (!this.isEpg()) {
            return false
        }

        val hasUrl =
            !this.channelData?.streamingModel?.url.isNullOrEmpty()

        val isOnAir =
            this.beginTime != null &&
                    this.endTime != null &&
                    Calendar.getInstance().time >= this.beginTime &&
                    Calendar.getInstance().time < this.endTime

        return hasUrl && isOnAir
    }


    /**
     * Parent items (showType 1) are never playable. A non-empty value in either URL field is
     * enough.
     */
    fun isFastPlayable(): Boolean {
        return this.isFastEvent() && !this.isParent() &&
                (!TextUtils.isEmpty(this.vodUrl) || !TextUtils.isEmpty(this.vodUrlRecording))
    }

    /**
     * This covers the same URL rule as isFastPlayable, but accepts more types, including records
     * matched ignoring case.
     */
    fun isVodPlayable(): Boolean {
        return (this.isVod() || this.isFastEvent() || this.isMediaProduction() || this.isWatchLater() || this.isRecord()) && !this.isParent() &&
                (!TextUtils.isEmpty(this.vodUrl) || !TextUtils.isEmpty(this.vodUrlRecording))
    }

    fun isEnded(): Boolean =
        this.endTime != null && Calendar.getInstance().time.after(this.endTime)

    fun isStartPending(): Boolean =
        this.beginTime != null && this.beginTime.after(Calendar.getInstance().time)

    /**
     * A non-empty series id or season id alone is enough.
     */
    fun isSeries(): Boolean {
        return !TextUtils.isEmpty(serieId) || !TextUtils.isEmpty(seasonId)
    }

    fun isParent(): Boolean = showType == 1

    /**
     * Unlike the isFake constructor flag, this infers a placeholder from content. The title must
     * be null or equal to the fake-name resource (ignoring case), and every descriptive field
     * checked must be null.
     */
    fun isFake(context: Context): Boolean {
        return (title == null || title.equals(context.getString(R.string.fake_show_name), true))
                && episodeTitle == null && originalTitle == null
                && synopsis == null && synopsisLong == null
                && synopsisEpisode == null && category == null && gender == null
    }

    /**
     * ageCode is lowercased before the comparison, so "Adultos" matches. A null ageCode gives
     * false.
     */
    fun isContentAdult(): Boolean {
        return this.ageCode?.let {
            it.lowercase() == AGE_CODE_ADULT
        }?: false
    }

    fun recordStatus(mUser: UserCapabilitiesController, mediaManager: MediaManager): RecordStatus {
        var result = RecordStatus.NONE
        if (isFastEvent()) {
            return result
        }
        if (this.isCpg() || this.isParent()) {
            result = RecordStatus.NONE
        } else if (mUser.hasFreemiumFilter() && channelData != null && !mUser.isChannelIdInUserPlan(
                channelData!!.id
            )
        ) {
            // Freemium-filtered users see a channel outside their plan as something to ask for,
            // not as recordable.
            result = RecordStatus.IWANTTOWATCHIT
        } else {
            if (!mUser.hasFreemiumFilter() && !mUser.isUserAllowedRecord) {
                return RecordStatus.NONE
            }
            if (channelData != null && channelData!!.services != null) {
                if (mUser.isFreemium && (channelData!!.services == null || !channelData!!.services!!.contains(
                        ChannelService.GrabacionesFree.value
                    ))
                    && (channelData!!.services != null && channelData!!.services!!.contains(ChannelService.Grabaciones.value))
                ) {
                    // A freemium user gets RECORDABLEFREE when the channel offers Grabaciones but
                    // not GrabacionesFree.
                    result = RecordStatus.RECORDABLEFREE
                } else if (channelData!!.services != null && channelData!!.services!!.contains(
                        ChannelService.Grabaciones.value
                    )
                ) {
                    val notCatchup = (catchup != true)

                    if (this.isParent() && notCatchup) {
                        recordingModel?.let { recording ->
                            recording.season?.let { season ->
                                season.id?.let {
                                    result = when {
                                        recording.season!!.status == 1 -> {
                                            RecordStatus.PROGRAMED
                                        }
                                        recording.season!!.status == 2 -> {
                                            RecordStatus.RECORDABLE
                                        }
                                        else -> {
                                            result
                                        }
                                    }
                                }
                            }
                        }

                    } else if (this.isPendingRecord() || (this.isEpg() && catchup != true)) {
                        // Resolved from the season recording first, then the show recording, else by air time
                        val recording = recordingModel
                        // A season or show status other than 1 or 2 leaves result as NONE. The
                        // presence of a season recording stops the show recording from being
                        // consulted.
                        if (recording != null && recording.season != null && beginTime != null && recording.season!!.id != null) {
                            if (recording.season!!.status == 1) {
                                result = RecordStatus.PROGRAMED
                            } else if (recording.season!!.status == 2) {
                                result = RecordStatus.RECORDED
                            }
                        } else if (recording != null && recording.show != null && beginTime != null && recording.show!!.id != null) {
                            if (recording.show!!.status == 1) {
                                result = RecordStatus.PROGRAMED
                            } else if (recording.show!!.status == 2) {
                                result = RecordStatus.RECORDED
                            }
                        } else if (endTime != null && System.currentTimeMillis() < endTime.time) {
                            result = RecordStatus.RECORDABLE
                        }
                    } else if (this.isVod() && (recordingModel != null && recordingModel!!.show != null && recordingModel!!.show?.id != null) && recordingModel!!.show?.status == 2 && this.showType == 0) {
                        if (this.isMediaProduction()) result = RecordStatus.RECORDED
                    } else if (this.isWatchLater()) {
                        if (this.showType == 0) {
                            result = RecordStatus.DELETEVIEWLATER
                        }
                    }
                }
            }
        }
        // Non-parent items that are still NONE are mapped to a TV event and may get the premium
        // badge status.
        if (!this.isParent() && result == RecordStatus.NONE) {
            if (mUser.shouldPresentPremiumBadge(TvEventDataMapper.transform(this))) {
                result = RecordStatus.IWANTTOWATCHIT
            }
        }
        // Anonymous users get a separate variant of the request status.
        if (mUser.isAnonymous && result == RecordStatus.IWANTTOWATCHIT) {
            result = RecordStatus.ANONYMOUS_IWANTTOWATCHIT
        }
        // The MediaManager adjustments run only when eventId is non-null. Membership in the
        // recording ids promotes NONE, RECORDABLE or RECORDABLEFREE to PROGRAMED.
        this.eventId?.let { id ->
            if (result == RecordStatus.NONE && mediaManager.belongToRecordingIds(id)) {
                result = RecordStatus.PROGRAMED
            } else if ((result == RecordStatus.RECORDABLE || result == RecordStatus.RECORDABLEFREE) && mediaManager.belongToRecordingIds(
                    id
                )
            ) {
                result = RecordStatus.PROGRAMED
            }
            when (mediaManager.recordingType) {
                RecordingItemType.PENDINGEPISODE, RecordingItemType.SEASON, RecordingItemType.PENDINGSEASON -> result =
                    RecordStatus.PROGRAMED
                RecordingItemType.EPISODE -> result = RecordStatus.RECORDED
                RecordingItemType.NONE -> {
                    result = if (result == RecordStatus.PROGRAMED) {
                        RecordStatus.RECORDABLE
                    } else if (result == RecordStatus.NONE) {
                        RecordStatus.NONE
                    } else {
                        result
                    }
                }
                else -> {}
            }
        }
        return result
    }

    /**
     * Year 2020, category "Drama", genre "Thriller", season 2 and chapter 5 give "2020. Drama /
     * Thriller. " followed by the formatted season and episode. The second line might be "ES. 45
     * min. ". The resource format receives season first, then chapter.
     */
    fun subtitle(stringProvider: StringProvider): String {
        val builder = StringBuilder()
        if (year > 0) {
            builder.append(year)
        }
        if (category != null && !TextUtils.isEmpty(category.title)) {
            if (builder.isNotEmpty()) {
                builder.append(". ")
            }
            builder.append(category.title)
        }

        if (gender != null && !TextUtils.isEmpty(gender.title)) {
            if (builder.isNotEmpty()) {
                builder.append(" / ")
            }
            builder.append(gender.title)
        }
        if (season > 0 && chapter > 0) {
            if (builder.isNotEmpty()) {
                builder.append(". ")
            }
            val format = stringProvider.provideString(R.string.show_item_season_episode_format)
            builder.append(String.format(format, season, chapter))
        }
        val secondLine = StringBuilder()
        if (!TextUtils.isEmpty(country)) {
            secondLine.append(country)
        }
        // Parent items never show a duration, and lengths of zero or less are skipped.
        if (!isParent() && length > 0) {
            if (secondLine.isNotEmpty()) {
                secondLine.append(". ")
            }
            secondLine.append("$length min. ")
        }
        // The newline is always appended, even when the second line is empty.
        builder.append("\n").append(secondLine)
        return builder.toString()
    }

    /**
     * The type constants are compared against `type`. FAST_EVENT and RECORD are matched ignoring
     * case, and the others exactly. AGE_CODE_ADULT is compared with the lowercased ageCode.
     */
    companion object {
        const val EVENT_TYPE_CPG = "CpgEvent"
        const val EVENT_TYPE_FAST_EVENT = "fastEvent"
        const val EVENT_TYPE_MEDIAPRODUCTION = "MediaProduction"
        const val EVENT_TYPE_WATCHLATER = "WatchLater"
        const val EVENT_TYPE_RECORD = "record"
        const val EVENT_TYPE_PENDINGRECORD = "PendingRecord"
        const val AGE_CODE_ADULT = "adultos"
    }
}
