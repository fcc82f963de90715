/*
 * Maps a mixed list of EPG entities to TvEvents by checking each entity's runtime type and sending
 * it to EpgEventEntityMapper or DefaultChannelShowEntityMapper. An entity of any other type is
 * logged at error level and skipped instead of failing the whole list. The output can therefore be
 * shorter than the input, but it keeps the input order.
 */
package com.pelvavex.mobileapp.modules.data.entity.media.mapper

import com.pelvavex.mobileapp.modules.data.entity.media.BasicEpgEventEntity
import com.pelvavex.mobileapp.modules.data.entity.media.DefaultChannelEntity
import com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity
import com.pelvavex.mobileapp.modules.data.error.Logger
import com.pelvavex.mobileapp.modules.data.model.MediaCategory
import com.pelvavex.mobileapp.modules.data.model.MediaGenre
import com.pelvavex.mobileapp.modules.data.model.TvEvent

object BasicEpgEventEntityMapper {

    /**
     * Tag passed to the logger so that errors about unmappable entities point to this mapper.
     */
    const val TAG = "BasicEpgEventEntityMapper"

    /**
     * An empty events list returns an empty list without logging.
     */
    fun transform(events: List<BasicEpgEventEntity>, categories: List<MediaCategory>, genres: List<MediaGenre>,
                  logger: Logger): List<TvEvent> {
        return mutableListOf<TvEvent>().apply {
            for (entity in events) {
                val tvShow: TvEvent? = when (entity) {
                    is EpgEventEntity -> {
                        EpgEventEntityMapper.transform(entity, categories, genres)
                    }
                    is DefaultChannelEntity -> {
                        DefaultChannelShowEntityMapper.transform(entity)
                    }
                    else -> {
                        logger.log(TAG, "Cannot map unknown entity $entity", Logger.Level.ERROR)
                        null
                    }
                }
                if (tvShow != null) {
                    add(tvShow)
                }
            }
        }
    }
}
