/*
 * Passes an event id to the media repository's recording lookup and returns the matching
 * RecordingEntity as a Single, with nothing changed on the way.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.entity.user.RecordingEntity
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetEventRecordingStatusUseCase @Inject constructor(
    private val mediaRepository: MediaRepository
) {

    operator fun invoke(eventId: String): Single<RecordingEntity> {
        return mediaRepository.getRecordingsById(eventId)
    }

}
