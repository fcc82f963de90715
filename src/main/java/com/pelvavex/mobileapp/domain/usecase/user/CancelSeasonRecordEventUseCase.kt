/*
 * Cancels each recording that getRecordingsById emits for the event, using the recording's own id.
 * If the lookup fails, no cancel is sent.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class CancelSeasonRecordEventUseCase @Inject constructor(private val mediaRepository: MediaRepository) {

    operator fun invoke(eventId: String): Completable {
        return mediaRepository.getRecordingsById(eventId)
            .flatMapCompletable { mediaRepository.cancelRecord(it.id) }
    }
}
