/*
 * Models one programme or video item: it passes its metadata to BaseEvent and derives what
 * playback and listing code reads from it. These derived values are the enum kind from the raw
 * kind string, the URL to stream, whether the item is live now, and whether its channel is in a
 * given list. The two flags below are fixed at construction, while mediaKind, streamUrl and isLive
 * are recomputed on each read.
 */
package com.pelvavex.mobileapp.modules.data.model

import com.pelvavex.mobileapp.modules.data.hourAndMinutes
import java.io.Serializable
import java.util.Date

/**
 * Only vodUrl and vodUrlRecording are stored here; every other argument goes to BaseEvent.
 */
open class EpgEvent(
    eventId: String,
    id: String,
    programId: String?,
    kind: String?,
    ageCode: String?,
    beginTime: Date?,
    endTime: Date?,
    override val startBookmark: Long? = null,
    override val endBookmark: Long? = null,
    actorsList: List<String>?,
    directorsList: List<String>?,
    sourceId: String,
    season: Int,
    episode: Int,
    episodeTitle: String?,
    originalTitle: String?,
    originalEpisodeTitle: String?,
    language: String?,
    quality: String?,
    countryList: List<String>?,
    length: Int,
    pictures: Pictures?,
    seasonId: String?,
    serieId: String?,
    synopsisShort: String?,
    synopsisEpisode: String?,
    synopsisLong: String?,
    tags: List<String>?,
    title: String,
    producersList: List<String>?,
    writersList: List<String>?,
    year: Int,
    mediaGenre: MediaGenre?,
    mediaCategory: MediaCategory?,
    mediaChannel: Channel? = null,
    score: Double,
    catchup: Boolean?,
    mType: Int,
    val vodUrl: String,
    val vodUrlRecording: String,

    allowRecord: Boolean?
) : BaseEvent(
    eventId = eventId,
    id = id,
    programId = programId,
    kind = kind,
    ageCode = ageCode,
    beginTime = beginTime,
    endTime = endTime,
    actorsList = actorsList,
    directorsList = directorsList,
    sourceId = sourceId,
    season = season,
    episode = episode,
    episodeTitle = episodeTitle,
    originalTitle = originalTitle,
    originalEpisodeTitle = originalEpisodeTitle,
    language = language,
    quality = quality,
    countryList = countryList,
    length = length,
    pictures = pictures,
    seasonId = seasonId,
    serieId = serieId,
    synopsisShort = synopsisShort,
    synopsisEpisode = synopsisEpisode,
    synopsisLong = synopsisLong,
    tags = tags,
    title = title,
    producersList = producersList,
    writersList = writersList,
    year = year,
    mediaGenre = mediaGenre,
    mediaCategory = mediaCategory,
    mediaChannel = mediaChannel,
    score = score,
    catchup = catchup,
    mType = mType,
    allowRecord = allowRecord
), Serializable {
    // Starts at -1 and stays writable; this class never changes it.
    var seguirViendoSeconds: Int = -1

    // Both flags are evaluated once at construction, not on each read.
    val isCineMediaCategory = mediaCategory?.name.equals(MediaCategory.Names.Cine.realValue)
    val sameStartFinishTime = startTime.hourAndMinutes == endTime.hourAndMinutes

    // Case-sensitive match on the raw kind string; null or any unlisted value, such as "FastEvent"
    // with a capital F, gives Unknown.
    override val mediaKind: TvEvent.Kind
        get() = when (kind) {
            "fastEvent" -> TvEvent.Kind.FastEvent
            "EpgEvent" -> TvEvent.Kind.EpgEvent
            "CpgEvent" -> TvEvent.Kind.CpgEvent
            "MediaProduction" -> TvEvent.Kind.MediaProduction
            "WatchLater" -> TvEvent.Kind.WatchLater
            "PendingRecord" -> TvEvent.Kind.PendingRecord
            "Record" -> TvEvent.Kind.Record
            else -> TvEvent.Kind.Unknown
        }

    override val tvEventId: String
        get() = eventId

    // A non-empty recording URL wins; with vodUrlRecording "" and vodUrl "x" the result is "x",
    // and if both are empty it is the empty vodUrl.
    override val streamUrl: String?
        get() {
            return if (vodUrlRecording.isNotEmpty()) vodUrlRecording else vodUrl
        }

    // Only mType 1 marks a parent item; every other value, including the 0 the fake events pass,
    // does not.
    override val isParent: Boolean get() {
        return mType == 1
    }

    override val startTime: Date?
        get() = beginTime

    override val finishTime: Date?
        get() = endTime

    // A MediaProduction is always live; otherwise both times must be set and now strictly between
    // them, so for 10:00 to 11:00, 10:30 is live but exactly 10:00 is not.
    override val isLive: Boolean get() {
        return (this.kind.equals("MediaProduction")
                || (beginTime != null && endTime != null && (Date().after(beginTime) && Date().before(endTime))))
    }

    fun isEventInUserChannelList(channels: List<String>): Boolean {
        return channels.contains(sourceId)
    }

    // Delegates to isEventInUserChannelList, so it gives the same sourceId membership result.
    fun isEventInUserChannelListFilteringByPlan(channels: List<String>): Boolean {
        return isEventInUserChannelList(channels)
    }
}
