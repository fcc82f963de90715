/*
 * Looks up a channel by id, then fetches the next guide event on that channel and emits both as an
 * (event, channel) pair. The steps run in sequence, so the event request is made only after the
 * channel lookup succeeds.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.EpgEvent
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetNextEventInChannelUseCase @Inject constructor(
    private val mediaRepository: MediaRepository,
    private val channelRepository: ChannelRepository
) {
    operator fun invoke(channelId: String): Single<Pair<EpgEvent, Channel>> =
        channelRepository.getChannelById(channelId)
            .flatMap { channel ->
                mediaRepository.getNextEventInChannel(channelId).map { Pair(it, channel) }
            }
}
