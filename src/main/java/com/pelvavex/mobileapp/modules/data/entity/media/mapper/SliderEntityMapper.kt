/*
 * Turns slider entities into Slider models and resolves the optional related media into a
 * BaseEvent through the EPG or CPG event mapper. transformList applies transform to each entity in
 * order, passing the same categories, genres and apps to every call.
 */
package com.pelvavex.mobileapp.modules.data.entity.media.mapper

import com.pelvavex.mobileapp.modules.data.entity.media.CpgEventEntity
import com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity
import com.pelvavex.mobileapp.modules.data.model.App
import com.pelvavex.mobileapp.modules.data.model.BaseEvent
import com.pelvavex.mobileapp.modules.data.model.MediaCategory
import com.pelvavex.mobileapp.modules.data.model.MediaGenre
import com.pelvavex.mobileapp.modules.data.model.Slider
import com.pelvavex.mobileapp.modules.data.model.SliderEntity

object SliderEntityMapper {

    fun transform(
        sliderEntity: SliderEntity,
        categories: List<MediaCategory>,
        genres: List<MediaGenre>,
        apps: List<App>
    ): Slider {
        // A null relatedMedia, or one of any other type, leaves the slider with a null event, but
        // all the other fields are still copied.
        val event: BaseEvent? = when (val basicEpgEventEntity = sliderEntity.relatedMedia) {
            null -> null
            is EpgEventEntity -> EpgEventEntityMapper.transform(
                basicEpgEventEntity,
                categories,
                genres
            )
            is CpgEventEntity -> {
                // Only mapped when the owning app is known
                val app = apps.find { basicEpgEventEntity.app == it.id }
                // If no app in the list has the entity's app id, the event is null; if several
                // apps share that id, the first match is used.
                app?.let {
                    CpgEventEntityMapper.transform(
                        basicEpgEventEntity,
                        categories,
                        genres,
                        it
                    )
                }
            }
            else -> null
        }
        return Slider(
            sliderEntity.id,
            sliderEntity.order,
            sliderEntity.eventId,
            sliderEntity.image,
            sliderEntity.imageTV,
            sliderEntity.imageFFN,
            sliderEntity.title,
            sliderEntity.description,
            sliderEntity.app,
            sliderEntity.isCpg,
            event,
            sliderEntity.channelName,
            sliderEntity.type,
            sliderEntity.corner
        )
    }

    /**
     * JvmOverloads lets Java callers leave out apps; with the default empty list, every
     * CPG-related slider gets a null event.
     */
    @JvmOverloads
    fun transformList(
        list: List<SliderEntity>,
        categories: List<MediaCategory>,
        genres: List<MediaGenre>,
        apps: List<App> = ArrayList()
    ): List<Slider> {
        val sliderList = ArrayList<Slider>(list.size)
        list.forEach {
            sliderList.add(transform(it, categories, genres, apps))
        }
        return sliderList
    }
}
