/*
 * Adapts a deserialized watch-later entry to TvEvent and forwards most event properties to the
 * wrapped EpgEvent show. The entry always reports itself as a non-live, recorded media production
 * that cannot be recorded. Both bookmarks start null and have private setters.
 */
package com.pelvavex.mobileapp.modules.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class WatchLater(
    @SerializedName("_id")
    override val id: String,
    val seguirViendo: Int,
    val seguirViendoSeconds: Int,
    @SerializedName("shows")
    val show: EpgEvent
) : TvEvent {
    override var endBookmark: Long? = null
        private set
    override var startBookmark: Long? = null
        private set
    override val allowRecord: Boolean? = false
    /**
     * This value is copied once at construction, unlike the getter-backed properties below, which
     * read show on each access.
     */
    override val ageCode: String? = show.ageCode
    override val isLive: Boolean get() = false
    override val type: TvEvent.Type get() = TvEvent.Type.MediaProduction(false, TvEvent.Type.MediaProduction.RecordingStatus.Recorded)
    override val sourceId: String get() = show.sourceId
    override val isParent: Boolean get() = show.isParent
    override val mediaKind: TvEvent.Kind get() = TvEvent.Kind.WatchLater
    override val length: Int get() = show.length
    override val tvEventId: String get() = show.eventId
    override val streamUrl: String? get() = show.streamUrl
    override val startTime: Date? get() = show.beginTime
    override val finishTime: Date? get() = show.endTime
    override val title: String get() = show.title
    override val poster: String get() = show.pictures?.poster ?: ""
    /**
     * This also uses the poster picture, and both fall back to an empty string when pictures or
     * poster is null.
     */
    override val landscape: String get() = show.pictures?.poster ?: ""
}
