/*
 * Finds the channel reached by zapping from the current one and pairs it with that channel's
 * current EPG event. The user's base plan and extra plans are fetched together. They are merged
 * into one list with the base plan first and passed to the channel repository with the current
 * channel name and direction. The chosen channel's current event is then looked up and returned
 * with it.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.EpgEvent
import com.pelvavex.mobileapp.modules.data.model.StandardChannel
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import com.pelvavex.mobileapp.modules.data.repository.UserRepository

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles

import javax.inject.Inject

import kotlin.Pair

class ChannelZappingUseCase @Inject constructor(private val mediaRepository: MediaRepository,
                                                private val channelRepository: ChannelRepository,
                                                private val userRepository: UserRepository) {
  operator fun invoke(currentChannelName: String,
                      direction: Int): Single<Pair<EpgEvent, Channel>> {
    // Both plan calls must succeed; if either fails, the whole Single fails and no channel lookup
    // is made.
    return Singles.zip(userRepository.getUserPlan(),
        userRepository.getUserExtraPlans())
        .flatMap { (plan, extraPlans) ->
          channelRepository.getChannelZapping(listOf(plan) + extraPlans, currentChannelName,
              direction).flatMap { channel: StandardChannel ->
            mediaRepository.getCurrentEvent(channel).map { event -> Pair<EpgEvent, Channel>(event, channel) }
          }
        }
  }
}
