/*
 * Looks up the current show and the channel by the same name in parallel, then merges them into
 * one show model for that channel.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ChannelModelDataMapper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject

class GetEventByChannelName @Inject constructor(
    private val mediaRepository: MediaRepository,
    private val channelRepository: ChannelRepository) {

    operator fun invoke(
            channelName: String,
        ): Single<ShowModel> =
            Singles.zip(
                mediaRepository.getCurrentShowForChannel(
                    channelName
                ),
                channelRepository.getChannelByName(
                    channelName
                )
            ) { showModel, channel ->
                showModel.channelData = ChannelModelDataMapper().transformWithShow(channel, showModel)
                // The show is changed in place with channel data built from both the channel and
                // the show, then returned. If either lookup fails, zip fails and no show is
                // emitted.
                return@zip showModel
            }
}
