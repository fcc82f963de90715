/*
 * Wraps a channel show's title, times, photo and stream as a TvEvent, with fixed live-event values
 * elsewhere.
 */
package com.pelvavex.mobileapp.modules.data.model

import java.util.Date

data class DefaultChannelShow(
    private val showTitle: String,
    override val startTime: Date,
    override val finishTime: Date,
    private val showPhoto: String,
    override val sourceId: String,
    override val streamUrl: String?,
): TvEvent {
    /**
     * The event id reuses sourceId, so both always hold the same value.
     */
    override val id: String = sourceId
    override val title: String = showTitle
    /**
     * One photo serves as both poster and landscape artwork.
     */
    override val poster: String
        get() = showPhoto
    override val landscape: String
        get() = showPhoto
    override val type: TvEvent.Type = TvEvent.Type.EPGEvent(TvEvent.Type.EPGEvent.Lifetime.Live)
    override val mediaKind: TvEvent.Kind = TvEvent.Kind.Unknown
    override val allowRecord: Boolean? = false
    override val tvEventId: String get() {
        return ""
    }

    override val isLive: Boolean get() {
        return true
    }

    /**
     * Private setters keep these at their defaults, since nothing in this class assigns them.
     */
    override var isParent: Boolean = false
        private set

    override var length: Int = 0
        private set

    override var ageCode: String? = null
        private set

    override var startBookmark: Long? = null
        private set

    override var endBookmark: Long? = null
        private set
}
