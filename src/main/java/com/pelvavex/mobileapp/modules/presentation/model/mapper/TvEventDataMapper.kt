/*
 * Turns a presentation ShowModel into anonymous TvEvent or SerieEvent objects for the data layer.
 * Both builders fill the same shared fields, and both always set the type to a live EPG event and
 * leave allowRecord unset. Fields with initializers are copied once, when the object is built.
 * Fields with getters read showModel again on every access, so they follow any later change to the
 * model. Missing strings become empty, so consumers get non-null text.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper

import com.pelvavex.mobileapp.modules.data.model.SerieEvent
import com.pelvavex.mobileapp.modules.data.model.TvEvent
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel

object TvEventDataMapper {
    /**
     * Builds the series variant. It adds series, season and episode fields, and its mediaKind
     * picks only between EpgEvent and MediaProduction.
     */
    fun transformIntoSeriesEvent(showModel: ShowModel): SerieEvent = object : SerieEvent {
        override val id = showModel.id
        // Starts as null. It is a var so callers can set the record permission after mapping.
        override var allowRecord: Boolean? = null

        override val type = TvEvent.Type.EPGEvent(
            TvEvent.Type.EPGEvent.Lifetime.Live
        )

        // A show with no channel data gets an empty sourceId, not null.
        override val sourceId = showModel.channelData?.id ?: ""
        override val isParent = showModel.isParent()
        override val mediaKind = if (showModel.isEpg()) TvEvent.Kind.EpgEvent else TvEvent.Kind.MediaProduction
        override val length = showModel.length

        override val ageCode = showModel.ageCode

        override val startTime = showModel.beginTime
        override val finishTime = showModel.endTime
        override val title = showModel.title ?: ""

        // This getter and the ones below read showModel at each access instead of keeping a
        // snapshot.
        override val startBookmark: Long?
            get() = showModel.startBookmark

        override val endBookmark: Long?
            get() = showModel.endBookmark

        override val tvEventId: String
            get() = showModel.eventId ?: ""

        override val streamUrl: String?
            get() = showModel.vodUrl

        // Worked out at each read from the model's ended state, so the same object can switch from
        // live to not live.
        override val isLive: Boolean
            get() = !showModel.isEnded()

        override val landscape: String
            get() = showModel.photoUrl ?: ""

        override val poster: String
            get() = showModel.posterUrl ?: ""

        // Series fields are copied once at construction; episode takes its value from the model's
        // chapter.
        override val serieId: String? = showModel.serieId
        override val seasonId: String? = showModel.seasonId
        override val season: Int = showModel.season
        override val episode: Int = showModel.chapter
        override val episodeTitle: String? = showModel.episodeTitle
    }

    fun transform(showModel: ShowModel) : TvEvent {
        return object : TvEvent {
            override val id = showModel.id
            /**
             * The getter only returns the backing field, so this acts like a plain nullable var
             * that starts as null.
             */
            override var allowRecord: Boolean? = null
                get() = field

            override val type = TvEvent.Type.EPGEvent(
                lifetime = TvEvent.Type.EPGEvent.Lifetime.Live
            )
            override val sourceId =  showModel.channelData?.id ?: ""
            override val isParent = showModel.isParent()
            /**
             * Checks run in order and the first match wins; for example, a model that is both fast
             * and EPG maps to FastEvent.
             */
            override val mediaKind: TvEvent.Kind = when {
                showModel.isFastEvent() -> TvEvent.Kind.FastEvent
                showModel.isEpg() -> TvEvent.Kind.EpgEvent
                showModel.isCpg() -> TvEvent.Kind.CpgEvent
                else -> TvEvent.Kind.MediaProduction
            }

            override val length = showModel.length

            override val ageCode = showModel.ageCode

            override val startTime = showModel.beginTime
            override val finishTime = showModel.endTime
            override val title = showModel.title ?: ""

            override val startBookmark: Long?
                get() = showModel.startBookmark

            override val endBookmark: Long?
                get() = showModel.endBookmark

            override val tvEventId: String
                get() = showModel.eventId ?: ""

            override val streamUrl: String?
                get() = showModel.vodUrl

            override val isLive: Boolean
                get() = !showModel.isEnded()

            override val landscape: String
                get() = showModel.photoUrl ?: ""

            override val poster: String
                get() = showModel.posterUrl ?: ""
        }
    }
}
