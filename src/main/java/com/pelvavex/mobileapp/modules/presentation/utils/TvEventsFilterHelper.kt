/*
 * Narrows lists of TV events to the category stored as the filter in SharedPrefsRepository. One
 * function handles model events and the other handles stored EPG entities. When the stored filter
 * is empty, both return their input list untouched.
 */
package com.pelvavex.mobileapp.modules.presentation.utils

import com.pelvavex.mobileapp.domain.respository.SharedPrefsRepository
import com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity
import com.pelvavex.mobileapp.modules.data.model.CpgEvent
import com.pelvavex.mobileapp.modules.data.model.EpgEvent
import com.pelvavex.mobileapp.modules.data.model.TvEvent
import kotlin.jvm.JvmStatic

object TvEventsFilterHelper {

    /**
     * Returns all events that are relevant for the filter
     */
    @JvmStatic
    fun filter(tvEvents: List<TvEvent>, sharedPrefsRepository: SharedPrefsRepository): List<TvEvent> {

        // Returns the same list instance when no filter is set. Otherwise getFilter is read again
        // for every element below.
        return if (sharedPrefsRepository.getFilter().isNotEmpty()) {
                tvEvents
                        .filter {
                            // Only EpgEvent and CpgEvent can match, through the name of their
                            // mediaCategory. A null category or any other TvEvent type is dropped.
                            // Example: with the filter "Sports", an EpgEvent whose
                            // mediaCategory.name is "Sports" is kept.
                            when (it) {
                                is EpgEvent -> it.mediaCategory?.name == sharedPrefsRepository.getFilter()
                                is CpgEvent -> it.mediaCategory?.name == sharedPrefsRepository.getFilter()
                                else -> false
                            }
                        }
        } else {
            tvEvents
        }
    }

    /**
     * Returns all EPG events whose category matches the filter
     */
    @JvmStatic
    fun filterByCategory(tvEvents: List<EpgEventEntity>, sharedPrefsRepository: SharedPrefsRepository): List<EpgEventEntity> {

        return if(sharedPrefsRepository.getFilter().isNotEmpty()) {
            tvEvents.filter {
                // Compares the entity's category string directly rather than the name of a
                // category object.
                it.category == sharedPrefsRepository.getFilter()
            }
        } else {
            tvEvents
        }
    }
}
