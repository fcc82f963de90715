/*
 * Slider entry exposed as a TvEvent that takes most event data from the optional relatedMedia. Its
 * own fields supply the id, title, source and thumbnail. Without relatedMedia, the rest fall back
 * to false, null, 0 or an empty string.
 */
package com.pelvavex.mobileapp.modules.data.model

import java.util.Date

data class MediaSlider(
    val index: Int,
    override val id: String,
    val identifier: String,
    val start: Date?,
    val end: Date?,
    override val title: String,
    val mThumbnail: String?,
    override val sourceId: String,
    val relatedMedia: BaseEvent?,
    val sliderType: SliderType = SliderType.NONE
): TvEvent {
    /**
     * These four are copied once at construction, unlike the getters below, which read
     * relatedMedia on each access.
     */
    override val isParent: Boolean = relatedMedia?.isParent ?: false
    override val allowRecord: Boolean = relatedMedia?.allowRecord ?: false
    override val endBookmark: Long? = relatedMedia?.endBookmark
    override val startBookmark: Long? = relatedMedia?.startBookmark

    override val tvEventId: String
        get() = identifier

    /**
     * Always an EPG event; its lifetime is Live when isLive, and without relatedMedia isLive is
     * false, so Future.
     */
    override val type: TvEvent.Type
        get() = TvEvent.Type.EPGEvent( if (isLive) TvEvent.Type.EPGEvent.Lifetime.Live else TvEvent.Type.EPGEvent.Lifetime.Future)

    override val mediaKind: TvEvent.Kind
        get() = relatedMedia?.mediaKind ?: TvEvent.Kind.EpgEvent

    override val ageCode: String? = relatedMedia?.ageCode

    override val length: Int
        get() = relatedMedia?.length ?: 0

    override val streamUrl: String?
        get() = relatedMedia?.streamUrl

    override val startTime: Date?
        get() = relatedMedia?.startTime

    override val finishTime: Date?
        get() = relatedMedia?.finishTime

    override val isLive: Boolean
        get() = relatedMedia?.isLive ?: false

    override val poster: String
        get() = relatedMedia?.pictures?.poster ?: ""

    /**
     * Prefers the slider's own thumbnail and falls back to poster when mThumbnail is null.
     */
    override val landscape: String
        get() = mThumbnail ?: poster
}
