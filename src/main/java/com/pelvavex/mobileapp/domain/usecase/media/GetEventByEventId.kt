/*
 * Fetches a TV event by id once the app list has loaded. Any error from the direct lookup falls
 * back to the event details call, which is given the apps; only the media part of that result is
 * returned.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.model.TvEvent
import com.pelvavex.mobileapp.modules.data.repository.AppRepository
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetEventByEventId @Inject constructor(
    private val appRepository: AppRepository,
    private val mediaRepository: MediaRepository,
) {

    operator fun invoke(
        eventId: String,
    ): Single<TvEvent> {
        return appRepository.getApps().flatMap { apps ->
            mediaRepository.getEventByEventId(eventId, ).onErrorResumeNext {
                mediaRepository.getEventDetailsByEventId(eventId, apps).map { it.media }
            }
        }
    }
}
