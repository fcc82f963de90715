/*
 * Passes an event id and its kind to the media repository and returns the chapters Single as is;
 * this use case adds no mapping or error handling.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.model.EventChapters
import com.pelvavex.mobileapp.modules.data.model.TvEvent
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetEventChaptersUseCase @Inject constructor(private val mediaRepository: MediaRepository) {

    operator fun invoke(eventId: String, kind: TvEvent.Kind): Single<EventChapters> {
        return mediaRepository.getEventChapters(eventId, kind)
    }
}
