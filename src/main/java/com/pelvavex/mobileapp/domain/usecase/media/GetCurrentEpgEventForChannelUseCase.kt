/*
 * Hands the given channel straight to the media repository and returns its current EPG event
 * Single unchanged, with no extra mapping or error handling here.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.EpgEvent
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetCurrentEpgEventForChannelUseCase @Inject constructor(
    private val mediaRepository: MediaRepository
) {

    operator fun invoke(
        channel: Channel,
    ): Single<EpgEvent> {
        return mediaRepository.getCurrentEvent(channel)
    }
}
