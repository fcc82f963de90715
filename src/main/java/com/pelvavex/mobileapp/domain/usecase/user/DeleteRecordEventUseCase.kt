/*
 * Deletes the recording with the given recording id through the media repository and returns the
 * repository's Completable with no extra handling.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class DeleteRecordEventUseCase @Inject constructor(
    private val mediaRepository: MediaRepository
) {

    operator fun invoke(recordingId:String): Completable {
        return mediaRepository.deleteRecord(recordingId)
    }

}
