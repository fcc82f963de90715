/*
 * Cancels one recording by passing its recording id to MediaRepository.cancelRecord and returning
 * the Completable from that call.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class CancelRecordEventUseCase @Inject constructor(private val mediaRepository: MediaRepository) {

    operator fun invoke(recordingId: String): Completable {
        return mediaRepository.cancelRecord(recordingId)
    }
}
