/*
 * Builds an EventChapters from a ParentChaptersEntity by first mapping its media into the parent
 * EpgEvent, then mapping the chapters against that event.
 */
package com.pelvavex.mobileapp.modules.data.entity.media.mapper

import com.pelvavex.mobileapp.modules.data.entity.media.ParentChaptersEntity
import com.pelvavex.mobileapp.modules.data.model.EpgEvent
import com.pelvavex.mobileapp.modules.data.model.EventChapters
import com.pelvavex.mobileapp.modules.data.model.MediaCategory
import com.pelvavex.mobileapp.modules.data.model.MediaGenre
import com.pelvavex.mobileapp.modules.data.model.TvEvent

object ParentChaptersEntityMapper {

    fun transform(
        parentChaptersEntity: ParentChaptersEntity,
        categories: List<MediaCategory>,
        genres: List<MediaGenre>,
        kind: TvEvent.Kind
    ): EventChapters {
        // The parent must be mapped first because transformEpisodes takes it as an argument, and
        // both calls receive the same kind.
        val epgEvent: EpgEvent = EpgEventEntityMapper.transform(
            parentChaptersEntity.media,
            categories,
            genres,
            kind
        )
        return EventChapters(
            epgEvent,
            EpgEventEntityMapper.transformEpisodes(
                epgEvent,
                parentChaptersEntity.chapters,
                kind
            )
        )
    }
}
