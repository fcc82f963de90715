/*
 * Passes an event id to MediaRepository.setWatchLater and returns the resulting Completable as it
 * is, with no extra work or checks.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class SetWatchLaterUseCase @Inject constructor(
    private val mediaRepository: MediaRepository,
) {

    operator fun invoke(eventId: String): Completable {
        return mediaRepository.setWatchLater(eventId)
    }
}
