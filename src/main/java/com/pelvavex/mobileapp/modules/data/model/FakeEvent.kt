/*
 * Builds the same channel placeholder as FakeEpgEvent, but on BaseEvent directly and without VOD
 * URLs, so it cannot be passed where an EpgEvent is required. It differs in setting allowRecord to
 * false and in reporting its kind as MediaProduction rather than ChannelFake. Its id, times,
 * bookmarks and stream URL come out as in FakeEpgEvent.
 */
package com.pelvavex.mobileapp.modules.data.model

import java.util.Date

data class FakeEvent(
        val channel: Channel
) : BaseEvent (
        eventId = "channel:${channel.id}",
        id = "channel:${channel.id}",
        programId = null,
        kind = null,
        ageCode = null,
        beginTime = null,
        endTime = null,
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
        score =  0.0,
        catchup =  false,
        mType = 0,
        allowRecord = false
) {
    override val startBookmark: Long? = null
    override val endBookmark: Long? = null
    override val startTime: Date? = null
    override val finishTime: Date? = null
    /**
     * Playback reads the channel's URL, not a per-event one.
     */
    override val streamUrl: String?
        get() = channel.streamUrl
    override val tvEventId: String
        get() = "channel:${channel.id}"

    /**
     * Code that branches on mediaKind treats this placeholder like a media production, not like
     * FakeEpgEvent's ChannelFake.
     */
    override val mediaKind: TvEvent.Kind
        get() = TvEvent.Kind.MediaProduction
}
