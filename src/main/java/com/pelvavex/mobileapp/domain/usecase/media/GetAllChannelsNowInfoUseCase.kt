/*
 * Passes the given channels directly to MediaRepository.getAllChannelsNowInfo and returns its
 * Single unchanged, with no filtering or caching of its own.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.ChannelNow
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetAllChannelsNowInfoUseCase @Inject constructor(
    private val mediaRepository: MediaRepository
) {
    operator fun invoke(channels: List<Channel>): Single<List<ChannelNow>> =
        mediaRepository.getAllChannelsNowInfo(channels)
}
