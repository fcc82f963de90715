/*
 * Resolves the channel by id, then requests that channel's now-EPG page. The EPG call only starts
 * after the channel lookup succeeds, and a failure in either step ends the Single.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import com.milevo.android.data.model.ChannelNowEpg
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetChannelNowEpgUseCase @Inject constructor(
    private val mediaRepository: MediaRepository,
    private val channelRepository: ChannelRepository) {

    operator fun invoke(channelId: String, page: Int): Single<ChannelNowEpg> {
        return channelRepository.getChannelById(channelId)
            .flatMap { mediaRepository.getChannelNowEpg(it, page) }
    }
}
