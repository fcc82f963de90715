/*
 * Converts data-layer events (EpgEvent, CpgEvent, DefaultChannelShow, FakeEvent, BaseEvent) and
 * domain ShowDto objects into presentation ShowModel instances, and turns LastShows groups into
 * ChannelModel rows. The list methods hand each element to a single-item transform. That transform
 * picks a branch by the event's runtime type and fills every ShowModel field from the event, the
 * optional Channel, or a fixed default. In the channel-aware paths, an event with no channel gets
 * a placeholder ChannelModel; the search path instead takes the channel from the event itself. The
 * class holds no fields and builds its helper mappers on each call, so its methods can be called
 * in any order and share no state between calls.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper

import com.pelvavex.mobileapp.domain.dto.ShowDto
import com.pelvavex.mobileapp.modules.data.addDays
import com.pelvavex.mobileapp.modules.data.model.BaseEvent
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.CpgEvent
import com.pelvavex.mobileapp.modules.data.model.DefaultChannelShow
import com.pelvavex.mobileapp.modules.data.model.EpgEvent
import com.pelvavex.mobileapp.modules.data.model.FakeEvent
import com.pelvavex.mobileapp.modules.data.model.LastShows
import com.pelvavex.mobileapp.modules.data.model.MediaGenre
import com.pelvavex.mobileapp.modules.data.model.TvEvent
import com.pelvavex.mobileapp.modules.data.model.TvEvent.Companion.apiKindString
import com.pelvavex.mobileapp.modules.data.model.TvEvent.Kind
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel
import com.pelvavex.mobileapp.modules.presentation.model.ShowGenreModel
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel
import com.pelvavex.mobileapp.modules.presentation.model.ShowPicturesModel

import java.util.Date
import java.util.Locale

import javax.inject.Inject

/**
 * Mapper class used to transform [ShowDto] in the domain layer to [ShowModel] in the
 * presentation layer.
 */
class ShowModelDataMapper @Inject constructor() {

    /**
     * Transform a List of [TvEvent] in the data layer to a List of [ShowModel] in the
     * presentation layer, looking up each event's channel in a Map by source id.
     */
    fun transformTVEventsWithChannel(
        tvEvents: List<TvEvent>,
        channels: Map<String, Channel>
    ): List<ShowModel> {
        // A sourceId that is missing from the map gives a null channel. EpgEvent and CpgEvent then
        // carry a placeholder channel, while DefaultChannelShow and FakeEvent map to null and are
        // dropped by mapNotNull, so the result can be shorter than the input.
        return tvEvents.mapNotNull { transformTVEvent(channels[it.sourceId], it) }
    }

    /**
     * Maps each event with the search variant. Every event that is not an EpgEvent or CpgEvent
     * yields null and is left out, so the resulting list only ever holds those two kinds.
     */
    fun transformTVEventsFromSearch(tvEvents: List<TvEvent>) =
        tvEvents.mapNotNull { transformTVEventFromSearch(it) }

    /**
     * Applies one channel and one isRecording flag to every event. With a null channel, only
     * EpgEvent and CpgEvent items survive, because the fake-show branches need a channel.
     */
    fun transformTVEvents(
        channel: Channel?,
        tvEvents: List<TvEvent>,
        isRecording: Boolean? = null
    ): List<ShowModel> {
        return tvEvents.mapNotNull { transformTVEvent(channel, it, isRecording) }
    }

    /**
     * Transform a [TvEvent] in the data layer to a [ShowModel] in the
     * presentation layer. Overload with channel
     */
    fun transformTVEvent(
        channel: Channel?,
        tvEvent: TvEvent,
        isRecording: Boolean? = null
    ): ShowModel? {
        // New helper mappers are built for each call; nothing is cached between events.
        val pictures = ShowPicturesModelDataMapper()
        val category = ShowCategoryModelDataMapper()
        val channelModelDataMapper = ChannelModelDataMapper()
        // Dispatches on the runtime type, and the smart cast in each branch gives access to that
        // subtype's fields. Any other TvEvent subtype returns null.
        when (tvEvent) {
            is EpgEvent -> {
                // A score of exactly 0.0 becomes a rating of -1f here, so 0.0 gives -1f while 7.5
                // gives 7.5f. The CpgEvent branch and the search path keep 0.0 as 0f.
                return ShowModel(
                    id = tvEvent.id,
                    eventId = tvEvent.eventId,
                    serieId = tvEvent.serieId,
                    seasonId = tvEvent.seasonId,
                    beginTime = tvEvent.beginTime,
                    endTime = tvEvent.endTime,
                    length = tvEvent.length,
                    director = tvEvent.directors,
                    cast = null,
                    producer = tvEvent.producers,
                    writer = tvEvent.writers,
                    country = tvEvent.country,
                    showType = tvEvent.mType,
                    gender = tvEvent.mediaGenre?.run { toShowModel(this) },
                    pictures = tvEvent.pictures?.run { pictures.transform(this) },
                    category = tvEvent.mediaCategory?.run { category.transform(this) },
                    title = tvEvent.title,
                    episodeTitle = tvEvent.episodeTitle,
                    synopsis = tvEvent.synopsisText,
                    synopsisLong = tvEvent.synopsisLong,
                    synopsisEpisode = tvEvent.synopsisEpisode,
                    originalTitle = tvEvent.originalTitle,
                    episodeTitleOriginal = tvEvent.originalEpisodeTitle,
                    language = tvEvent.language,
                    features = null,
                    rating = if (tvEvent.score == 0.00) -1f else tvEvent.score.toFloat(),
                    vodUrl = tvEvent.vodUrl,
                    vodUrlRecording = tvEvent.vodUrlRecording,
                    chapter = tvEvent.episode,
                    season = tvEvent.season,
                    year = tvEvent.year,
                    ageCode = tvEvent.ageCode,
                    recordType = null,
                    recordingModel = null,
                    seguirViendo = tvEvent.seguirViendoSeconds,
                    seguirViendoSeconds = tvEvent.seguirViendoSeconds,
                    catchup = tvEvent.catchup,
                    channelData = if (channel == null) {
                        // Without a Channel only the sourceId is known, so a ChannelModel with
                        // that id and a null second argument is built and marked with
                        // isPlaceholderChannel, which lets later code tell it apart from a real
                        // channel.
                        ChannelModel(tvEvent.sourceId, null).apply { isPlaceholderChannel = true }
                    } else {
                        channelModelDataMapper.transformChannel(channel)
                    },
                    similars = null,
                    chapters = null,
                    startBookmark = tvEvent.startBookmark,
                    endBookmark = tvEvent.endBookmark,
                    type = if (tvEvent.kind.equals(
                                "corner",
                                false
                            )
                    ) {
                        // The kind check passes ignoreCase as false, so only the exact lowercase
                        // text "corner" takes this branch, and it wins over the recording rule
                        // below.
                        Kind.corner.apiKindString
                    } else {
                        // isRecording is nullable, and null and false both fall through to the
                        // plain mediaKind name.
                        if (isRecording == true) {
                            // While recording, a mediaKind whose lowercased name equals the
                            // MediaProduction API string is reported as the Record API string; any
                            // other kind keeps its enum name unchanged.
                            if (tvEvent.mediaKind.name.lowercase(Locale.getDefault()) == Kind.MediaProduction.apiKindString) {
                                Kind.Record.apiKindString
                            } else {
                                tvEvent.mediaKind.name
                            }
                        } else {
                            tvEvent.mediaKind.name
                        }
                    }
                )
            }
            is CpgEvent -> {
                // Compared with the EpgEvent branch, this one sets no vod URLs, zeroes both
                // seguirViendo fields, skips the corner check, converts the score without the 0.0
                // rule, and adds deeplink and app from the event.
                return ShowModel(
                    id = tvEvent.id,
                    eventId = tvEvent.eventId,
                    serieId = tvEvent.serieId,
                    seasonId = tvEvent.seasonId,
                    beginTime = tvEvent.beginTime,
                    endTime = tvEvent.endTime,
                    length = tvEvent.length,
                    director = tvEvent.directors,
                    cast = null,
                    producer = tvEvent.producers,
                    writer = tvEvent.writers,
                    country = tvEvent.country,
                    showType = tvEvent.mType,
                    gender = tvEvent.mediaGenre?.run { toShowModel(this) },
                    pictures = tvEvent.pictures?.run { pictures.transform(this) },
                    category = tvEvent.mediaCategory?.run { category.transform(this) },
                    title = tvEvent.title,
                    episodeTitle = tvEvent.episodeTitle,
                    synopsis = tvEvent.synopsisText,
                    synopsisLong = tvEvent.synopsisLong,
                    synopsisEpisode = tvEvent.synopsisEpisode,
                    originalTitle = tvEvent.originalTitle,
                    episodeTitleOriginal = tvEvent.originalEpisodeTitle,
                    language = tvEvent.language,
                    features = null,
                    rating = tvEvent.score.toFloat(),
                    vodUrl = null,
                    vodUrlRecording = null,
                    chapter = tvEvent.episode,
                    season = tvEvent.season,
                    year = tvEvent.year,
                    ageCode = tvEvent.ageCode,
                    recordType = null,
                    recordingModel = null,
                    seguirViendo = 0,
                    seguirViendoSeconds = 0,
                    catchup = tvEvent.catchup,
                    channelData = if (channel == null) {
                        ChannelModel(tvEvent.sourceId, null).apply { isPlaceholderChannel = true }
                    } else {
                        channelModelDataMapper.transformChannel(channel)
                    },
                    similars = null,
                    chapters = null,
                    startBookmark = tvEvent.startBookmark,
                    endBookmark = tvEvent.endBookmark,
                    type = if (isRecording == true) {
                        if (tvEvent.mediaKind.name.lowercase(Locale.getDefault()) == Kind.MediaProduction.apiKindString) {
                            Kind.Record.apiKindString
                        } else {
                            tvEvent.mediaKind.name
                        }
                    } else {
                        tvEvent.mediaKind.name
                    },
                    deeplink = tvEvent.deeplink,
                    app = tvEvent.application
                )
            }

            is DefaultChannelShow -> {
                // A DefaultChannelShow can only become a channel-wide fake show, which needs the
                // channel, so a null channel gives a null result.
                return channel?.run {
                    createFakeShowModel(this, tvEvent)
                }
            }
            is FakeEvent -> {
                // Inside run, unqualified names such as logoBlanco, id and streamUrl resolve to
                // the Channel receiver, not to the event.
                return channel?.run {
                    // The channel's generic event name takes precedence over the event's own
                    // title.
                    val title = channel.genericEventName ?: tvEvent.title

                    // Missing times are filled in so the fake show runs from the current moment
                    // until one day later, using addDays(1) on a new Date.
                    val beginTime = tvEvent.beginTime ?: Date()
                    val endTime = tvEvent.endTime ?: Date().addDays(1)

                    // Image fallback order: the channel's logoBlanco, then the event's photo, then
                    // its background, and an empty string if all three are null.
                    val landscape =
                        logoBlanco ?: tvEvent.pictures?.photo ?: tvEvent.pictures?.background ?: ""

                    // The FakeEvent is rebuilt as a DefaultChannelShow so that both fake kinds go
                    // through the same createFakeShowModel path.
                    val defaultChannelShow =
                        DefaultChannelShow(title, beginTime, endTime, landscape, id, streamUrl)
                    createFakeShowModel(channel, defaultChannelShow)
                }
            }
            else -> return null
        }
    }

    /**
     * Transform a [TvEvent] in the data layer to a [ShowModel] in the
     * presentation layer. Overload without channel
     */
    fun transformTVEventFromSearch(
        tvEvent: TvEvent
    ): ShowModel? {
        // The search path takes no Channel argument, so channel information comes from the event
        // itself or stays null.
        val pictures = ShowPicturesModelDataMapper()
        val category = ShowCategoryModelDataMapper()
        val channelModelDataMapper = ChannelModelDataMapper()
        // Only EpgEvent and CpgEvent are mapped. DefaultChannelShow, FakeEvent and every other
        // subtype return null, because there is no channel to build a fake show from.
        when (tvEvent) {
            is EpgEvent -> {
                // Unlike transformTVEvent, this branch applies no corner or recording rule to type
                // and uses the mediaKind name directly. It also converts a 0.0 score to 0f rather
                // than -1f.
                return ShowModel(
                    id = tvEvent.id,
                    eventId = tvEvent.eventId,
                    serieId = tvEvent.serieId,
                    seasonId = tvEvent.seasonId,
                    beginTime = tvEvent.beginTime,
                    endTime = tvEvent.endTime,
                    length = tvEvent.length,
                    director = tvEvent.directors,
                    cast = null,
                    producer = tvEvent.producers,
                    writer = tvEvent.writers,
                    country = tvEvent.country,
                    showType = tvEvent.mType,
                    gender = tvEvent.mediaGenre?.run { toShowModel(this) },
                    pictures = tvEvent.pictures?.run { pictures.transform(this) },
                    category = tvEvent.mediaCategory?.run { category.transform(this) },
                    title = tvEvent.title,
                    episodeTitle = tvEvent.episodeTitle,
                    synopsis = tvEvent.synopsisText,
                    synopsisLong = tvEvent.synopsisLong,
                    synopsisEpisode = tvEvent.synopsisEpisode,
                    originalTitle = tvEvent.originalTitle,
                    episodeTitleOriginal = tvEvent.originalEpisodeTitle,
                    language = tvEvent.language,
                    features = null,
                    rating = tvEvent.score.toFloat(),
                    vodUrl = tvEvent.vodUrl,
                    vodUrlRecording = tvEvent.vodUrlRecording,
                    chapter = tvEvent.episode,
                    season = tvEvent.season,
                    year = tvEvent.year,
                    ageCode = tvEvent.ageCode,
                    recordType = null,
                    recordingModel = null,
                    seguirViendo = tvEvent.seguirViendoSeconds,
                    seguirViendoSeconds = tvEvent.seguirViendoSeconds,
                    catchup = tvEvent.catchup,
                    channelData = tvEvent.mediaChannel?.run {
                        // The channel comes from the event's mediaChannel; when that is null,
                        // channelData is null too, with no placeholder.
                        channelModelDataMapper.transformChannel(this)
                    },
                    similars = null,
                    chapters = null,
                    startBookmark = tvEvent.startBookmark,
                    endBookmark = tvEvent.endBookmark,
                    type = tvEvent.mediaKind.name
                )
            }
            is CpgEvent -> {
                // CpgEvent search results carry no channel data at all, only the deeplink and app
                // taken from the event.
                return ShowModel(
                    id = tvEvent.id,
                    eventId = tvEvent.eventId,
                    serieId = tvEvent.serieId,
                    seasonId = tvEvent.seasonId,
                    beginTime = tvEvent.beginTime,
                    endTime = tvEvent.endTime,
                    length = tvEvent.length,
                    director = tvEvent.directors,
                    cast = null,
                    producer = tvEvent.producers,
                    writer = tvEvent.writers,
                    country = tvEvent.country,
                    showType = tvEvent.mType,
                    gender = tvEvent.mediaGenre?.run { toShowModel(this) },
                    pictures = tvEvent.pictures?.run { pictures.transform(this) },
                    category = tvEvent.mediaCategory?.run { category.transform(this) },
                    title = tvEvent.title,
                    episodeTitle = tvEvent.episodeTitle,
                    synopsis = tvEvent.synopsisText,
                    synopsisLong = tvEvent.synopsisLong,
                    synopsisEpisode = tvEvent.synopsisEpisode,
                    originalTitle = tvEvent.originalTitle,
                    episodeTitleOriginal = tvEvent.originalEpisodeTitle,
                    language = tvEvent.language,
                    features = null,
                    rating = tvEvent.score.toFloat(),
                    vodUrl = null,
                    vodUrlRecording = null,
                    chapter = tvEvent.episode,
                    season = tvEvent.season,
                    year = tvEvent.year,
                    ageCode = tvEvent.ageCode,
                    recordType = null,
                    recordingModel = null,
                    seguirViendo = 0,
                    seguirViendoSeconds = 0,
                    catchup = tvEvent.catchup,
                    channelData = null,
                    similars = null,
                    chapters = null,
                    startBookmark = tvEvent.startBookmark,
                    endBookmark = tvEvent.endBookmark,
                    type = tvEvent.mediaKind.name,
                    deeplink = tvEvent.deeplink,
                    app = tvEvent.application
                )
            }
            is DefaultChannelShow -> {
                return null
            }
            else -> return null
        }
    }

    /**
     * Builds a ShowModel that represents the channel as a whole rather than a scheduled program.
     * Its id is the channel id, it has no event, serie or season ids, its counters and rating are
     * zero, and it is flagged isFake.
     */
    private fun createFakeShowModel(channel: Channel, tvEvent: DefaultChannelShow): ShowModel {
        val channelModelDataMapper = ChannelModelDataMapper()
        // Both picture slots use the channel's genericCardImage when it is set, otherwise the
        // show's landscape image. Both vod URLs point at the channel's streamUrl, and type is
        // always the literal "EpgEvent".
        return ShowModel(
            id = channel.id,
            eventId = null,
            serieId = null,
            seasonId = null,
            beginTime = tvEvent.startTime,
            endTime = tvEvent.finishTime,
            length = 0,
            director = null,
            cast = null,
            producer = null,
            writer = null,
            country = null,
            showType = 0,
            gender = null,
            pictures = ShowPicturesModel(
                channel.genericCardImage ?: tvEvent.landscape,
                channel.genericCardImage ?: tvEvent.landscape,
                null
            ),
            category = null,
            title = channel.genericEventName ?: tvEvent.title,
            episodeTitle = null,
            synopsis = null,
            synopsisLong = null,
            synopsisEpisode = null,
            originalTitle = null,
            episodeTitleOriginal = null,
            language = null,
            features = null,
            rating = 0f,
            vodUrl = channel.streamUrl,
            vodUrlRecording = channel.streamUrl,
            chapter = 0,
            season = 0,
            year = 0,
            ageCode = null,
            recordType = null,
            recordingModel = null,
            seguirViendo = 0,
            seguirViendoSeconds = 0,
            catchup = false,
            channelData = channelModelDataMapper.transformChannel(channel),
            similars = null,
            chapters = null,
            startBookmark = null,
            endBookmark = null,
            type = "EpgEvent",
            isFake = true
        )
    }

    /**
     * Maps a domain ShowDto field by field. A null DTO gives null, while a non-null DTO always
     * yields a ShowModel, which the list overload depends on for its non-null assertion.
     */
    fun transform(showDto: ShowDto?): ShowModel? {
        return showDto?.let {
            val pictures = ShowPicturesModelDataMapper()
            val category = ShowCategoryModelDataMapper()
            val channelModelDataMapper = ChannelModelDataMapper()
            // The positional arguments follow ShowModel's parameter order up to ageCode, so any
            // change to either order must be made on both sides. The gender becomes a
            // ShowGenreModel with empty strings for its other two fields, and bookmarks are always
            // null. Similars and chapters recurse through the list overload, so nested DTO lists
            // are mapped the same way.
            return ShowModel(it.id,
                it.eventId,
                it.serieId,
                it.seasonId,
                it.beginTime,
                it.endTime,
                it.length,
                it.director,
                it.cast,
                it.producer,
                it.writer,
                it.country,
                it.showType,
                it.gender?.run { ShowGenreModel(it.gender!!, "", "") },
                pictures.transform(it.pictures),
                category.transform(it.category),
                it.title,
                it.episodeTitle,
                it.synopsis,
                it.synopsisLong,
                it.synopsisEpisode,
                it.originalTitle,
                it.episodeTitleOriginal,
                it.language,
                it.features,
                it.rating,
                it.vodUrl,
                it.vodUrlRecording,
                it.chapter,
                it.season,
                it.year,
                it.ageCode,
                startBookmark = null,
                endBookmark = null,
                type = it.type,
                recordType = it.recordType,
                recordingModel = it.recording?.run { RecordingModelDataMapper.Mapper.transform(it.recording!!) },
                seguirViendo = it.seguirViendo,
                seguirViendoSeconds = it.seguirViendoSeconds,
                catchup = it.catchup,
                channelData = channelModelDataMapper.transform(it.channelData),
                similars = transform(it.similars),
                chapters = transform(it.chapters))
        }
    }

    fun transform(showDtoList: List<ShowDto>?): List<ShowModel>? {
        // A null list gives null and an empty list gives an empty list. Each element maps to a
        // non-null model, because transform returns null only for a null DTO.
        return showDtoList?.let { showDtoList.map { transform(it)!! } }
    }

    /**
     * Produces one ChannelModel per LastShows entry and passes the entry's list position as the
     * row index, so the output keeps the input order.
     */
    fun transformLastShows(
        lastShowsList: List<LastShows>,
        isRecording: Boolean
    ): List<ChannelModel> {
        return lastShowsList.mapIndexed { index, lastShows ->
            transform(lastShows, index, isRecording)
        }
    }

    private fun transform(
        lastShows: LastShows,
        index: Int,
        isRecording: Boolean
    ): ChannelModel {
        // A separate mapper instance maps the shows with a null channel. As a result,
        // DefaultChannelShow and FakeEvent entries are dropped and the remaining shows get
        // placeholder channels.
        val showModelDataMapper = ShowModelDataMapper()
        val channelShows = showModelDataMapper.transformTVEvents(null, lastShows.shows, isRecording).toMutableList()
        // The first mapped show, if there is one, supplies the row's card images; an empty show
        // list leaves both of them null.
        val showsFirst = channelShows.firstOrNull()
        // The row's id and title come from groupBySpec, and its kind is fixed to
        // "MediaProduction". The image style is "photo" for recordings and "poster" otherwise, and
        // the literal 10 is passed through unchanged.
        return ChannelModel(
                lastShows.groupBySpec.id,
                lastShows.groupBySpec.title,
                index,
                "MediaProduction",
                if (isRecording) "photo" else "poster",
                10,
                channelShows,
                showsFirst?.channelData?.genericCardImage,
                showsFirst?.channelData?.genericPosterCardImage)
    }

    /**
     * Copies the genre's id, title and name unchanged.
     */
    private fun toShowModel(mediaGenre: MediaGenre): ShowGenreModel {
        return ShowGenreModel(mediaGenre.id, mediaGenre.title, mediaGenre.name)
    }

    /**
     * Maps any BaseEvent, with an optional channel that falls back to a placeholder as in
     * transformTVEvent. It takes vodUrl from the event's streamUrl, always zeroes the seguirViendo
     * fields, sets isFake to false, and fills app only when the event is a CpgEvent.
     */
    fun transform(tvEvent: BaseEvent, channel: Channel? = null): ShowModel {
        val pictures = tvEvent.pictures
        val category = tvEvent.mediaCategory
        val channelModelDataMapper = ChannelModelDataMapper()

        // As in the channel-aware EpgEvent path, a score of exactly 0.0 becomes -1f, so 0.0 gives
        // -1f while 4.0 gives 4f.
        return ShowModel(
            id = tvEvent.id,
            eventId = tvEvent.eventId,
            serieId = tvEvent.serieId,
            seasonId = tvEvent.seasonId,
            beginTime = tvEvent.beginTime,
            endTime = tvEvent.endTime,
            length = tvEvent.length,
            director = tvEvent.directors,
            cast = null,
            producer = tvEvent.producers,
            writer = tvEvent.writers,
            country = tvEvent.country,
            showType = tvEvent.mType,
            gender = tvEvent.mediaGenre?.run { toShowModel(this) },
            pictures = pictures?.run {
                ShowPicturesModelDataMapper().transform(this)
            },
            category = category?.run {
                ShowCategoryModelDataMapper().transform(this)
            },
            title = tvEvent.title,
            episodeTitle = tvEvent.episodeTitle,
            synopsis = tvEvent.synopsisText,
            synopsisLong = tvEvent.synopsisLong,
            synopsisEpisode = tvEvent.synopsisEpisode,
            originalTitle = tvEvent.originalTitle,
            episodeTitleOriginal = tvEvent.originalEpisodeTitle,
            language = tvEvent.language,
            features = null,
            rating = if (tvEvent.score == 0.00) -1f else tvEvent.score.toFloat(),
            vodUrl = tvEvent.streamUrl,
            vodUrlRecording = null,
            chapter = tvEvent.episode,
            season = tvEvent.season,
            year = tvEvent.year,
            ageCode = tvEvent.ageCode,
            recordType = null,
            recordingModel = null,
            seguirViendo = 0,
            seguirViendoSeconds = 0,
            catchup = tvEvent.catchup,
            channelData = if (channel == null) {
                // This is the same placeholder rule as in transformTVEvent: the sourceId becomes
                // the id, and the model is flagged isPlaceholderChannel.
                ChannelModel(tvEvent.sourceId, null).apply { isPlaceholderChannel = true }
            } else {
                channelModelDataMapper.transformChannel(channel)
            },
            similars = null,
            chapters = null,
            startBookmark = tvEvent.startBookmark,
            endBookmark = tvEvent.endBookmark,
            type = if (tvEvent.mediaKind.name.lowercase(Locale.getDefault()) == Kind.MediaProduction.apiKindString) {
                // There is no isRecording parameter here, so the MediaProduction-to-Record rule is
                // always applied. A kind whose lowercased name equals MediaProduction's API string
                // therefore always reads as Record.
                Kind.Record.apiKindString
            } else {
                tvEvent.mediaKind.name
            },
            isFake = false,
            deeplink = tvEvent.deeplink,
            app = if (tvEvent is CpgEvent) tvEvent.application else null
        )
    }
}
