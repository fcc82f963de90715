/*
 * Asks the media repository to update the user recordings cache.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class UpdateUserRecordingsCacheUseCase @Inject constructor(
    private val mediaRepository: MediaRepository
) {

    fun invoke(): Completable {
        return mediaRepository.updateUserRecordingsCache()
    }
}
