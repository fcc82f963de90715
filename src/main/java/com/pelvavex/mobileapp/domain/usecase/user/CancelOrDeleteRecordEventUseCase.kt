/*
 * Passes a recording id together with its event id to MediaRepository.cancelOrDeleteRecording and
 * returns that Completable without adding anything else.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class CancelOrDeleteRecordEventUseCase @Inject constructor(private val mediaRepository: MediaRepository) {

    operator fun invoke(recordingId: String, eventId: String): Completable {
        return mediaRepository.cancelOrDeleteRecording(recordingId, eventId)
    }
}
