/*
 * Builds a placeholder EpgEvent from a Channel alone, so a channel can sit in lists that expect
 * EpgEvent. Its ids are "channel:" plus the channel id, and its posters, descriptions, quality and
 * category come from the channel. Its times, bookmarks and VOD URLs are empty. The overrides
 * replace EpgEvent's getters: the stream is the channel's own URL and the kind is ChannelFake.
 */
package com.pelvavex.mobileapp.modules.data.model

import java.util.Date

data class FakeEpgEvent(
    val channel: Channel
) : EpgEvent(
    eventId = "channel:${channel.id}",
    id = "channel:${channel.id}",
    programId = null,
    kind = null,
    ageCode = null,
    beginTime = null,
    endTime = null,
    startBookmark = null,
    endBookmark = null,
    actorsList = null,
    directorsList = null,
    sourceId = channel.id,
    season = 0,
    episode = 0,
    episodeTitle = null,
    originalTitle = null,
    originalEpisodeTitle = null,
    language = null,
    quality = channel.quality,
    countryList = null,
    length = 0,
    pictures = Pictures(channel.genericPosterImage, channel.genericPosterImage, channel.genericBackgroundImage),
    seasonId = null,
    serieId = null,
    synopsisShort = channel.shortDescription,
    synopsisEpisode = null,
    synopsisLong = channel.longDescription,
    tags = null,
    title = channel.genericEventName ?: "",
    producersList = null,
    writersList = null,
    year = 0,
    mediaGenre = null,
    mediaCategory = channel.category,
    mediaChannel = channel,
    score = 0.0,
    catchup = false,
    mType = 0,
    vodUrl = "",
    vodUrlRecording = "",
    allowRecord = null
) {
    /**
     * These stored nulls replace EpgEvent's getters, so startTime and finishTime ignore beginTime
     * and endTime.
     */
    override val startBookmark: Long? = null
    override val endBookmark: Long? = null
    override val startTime: Date? = null
    override val finishTime: Date? = null
    override val streamUrl: String?
        get() = channel.streamUrl
    override val tvEventId: String
        get() = "channel:${channel.id}"

    override val mediaKind: TvEvent.Kind
        get() = TvEvent.Kind.ChannelFake
}
