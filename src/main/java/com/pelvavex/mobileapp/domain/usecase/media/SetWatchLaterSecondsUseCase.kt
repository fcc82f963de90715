/*
 * Passes an event id and a number of seconds straight to MediaRepository.setWatchLaterSeconds and
 * returns its Completable without checking either value.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class SetWatchLaterSecondsUseCase @Inject constructor(
    private val mediaRepository: MediaRepository,
) {

    operator fun invoke(eventId: String, seconds: Int): Completable {
        return mediaRepository.setWatchLaterSeconds(eventId, seconds)
    }
}
