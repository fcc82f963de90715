/*
 * Reports whether an event is marked to watch later, returning the media repository's flag
 * together with its playback entity as a Pair.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.entity.user.UserPlaybackEntity
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import kotlin.Pair

class CheckWatchLaterUseCase @Inject constructor(private val mediaRepository: MediaRepository) {
  operator fun invoke(eventId: String): Single<Pair<Boolean, UserPlaybackEntity>> {
    return mediaRepository.getWatchLater(eventId)
  }
}
