/*
 * Emits the next guide event for a channel id taken straight from the repository. The map passes
 * each value through unchanged.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.model.EpgEvent
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetNextShowInByChannelUseCase @Inject constructor(
    private val mediaRepository: MediaRepository
) {
    operator fun invoke(channelId: String): Single<EpgEvent> =
        mediaRepository.getNextEventInChannel(channelId)
            .map { it }
}
