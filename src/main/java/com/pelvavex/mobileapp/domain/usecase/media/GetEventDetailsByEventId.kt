/*
 * Loads detailed event data with similars for an event id, choosing the app list according to
 * isCpg.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.model.DetailedEventWithSimilars
import com.pelvavex.mobileapp.modules.data.repository.AppRepository
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetEventDetailsByEventId @Inject constructor(private val appRepository: AppRepository, private val mediaRepository: MediaRepository) {
    operator fun invoke(eventId: String, isCpg: Boolean): Single<DetailedEventWithSimilars> {
        // When isCpg is true, the app list is fetched first and passed along, so a failure there
        // fails the call. Otherwise an empty list is passed and no app lookup happens.
        return if (isCpg) {
            appRepository.getApps().flatMap { apps -> mediaRepository.getEventDetailsByEventId(eventId, apps) }
        } else {
            mediaRepository.getEventDetailsByEventId(eventId, listOf())
        }
    }
}
