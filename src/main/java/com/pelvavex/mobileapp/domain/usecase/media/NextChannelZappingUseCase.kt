package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.model.StandardChannel
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository
import com.pelvavex.mobileapp.modules.data.repository.UserRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class NextChannelZappingUseCase @Inject constructor(
    private val channelRepository: ChannelRepository,
    private val userRepository: UserRepository
) {

    /**
     * Changes channel in zapping mode and returns the user plan together with the new channel
     * @param currentChannelName the original channel to change from
     * @param direction the zapping direction
     */

    operator fun invoke(
        currentChannelName: String,
        direction: Int
    ): Single<Pair<String, StandardChannel>> {
        // The plan id is needed before zapping and is passed as a one-element list. It is also
        // returned with the new channel so callers get both.
        return userRepository.getUserPlan()
            .flatMap { planId ->
                channelRepository.getChannelZapping(listOf(planId), currentChannelName, direction)
                    .map { standardChannel ->
                        Pair(planId, standardChannel)
                    }
            }
    }
}
