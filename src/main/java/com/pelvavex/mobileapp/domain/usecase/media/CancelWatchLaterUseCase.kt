/*
 * Cancels the watch-later mark for one event id by returning the media repository's Completable
 * unchanged.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class CancelWatchLaterUseCase @Inject constructor(private val mediaRepository: MediaRepository) {
  operator fun invoke(eventId: String): Completable {
    return mediaRepository.cancelWatchLater(eventId)
  }
}
