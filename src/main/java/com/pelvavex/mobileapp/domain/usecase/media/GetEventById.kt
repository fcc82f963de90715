/*
 * Loads a TV event by id once the app list is available. Any error from getEventById is replaced
 * by a getEventDetails call with those apps, keeping only its media; a failure there ends the
 * Single.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.model.TvEvent
import com.pelvavex.mobileapp.modules.data.repository.AppRepository
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetEventById @Inject constructor(
    private val appRepository: AppRepository,
    private val mediaRepository: MediaRepository,
) {

    operator fun invoke(
        eventId: String,
    ): Single<TvEvent> {
        return appRepository.getApps().flatMap { apps ->
            mediaRepository.getEventById(eventId).onErrorResumeNext {
                mediaRepository.getEventDetails(eventId, apps).map { it.media }
            }
        }
    }
}
