/*
 * Syncs channels for the given user's carrier through the channel repository and completes without
 * emitting any data.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.model.User
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class GetChannelsCdnSyncUseCase @Inject constructor(
        private val channelRepository: ChannelRepository
) {

    operator fun invoke(user: User): Completable {
        // This use case always passes true as the second argument.
        return channelRepository.getChannelsByCarrierId(user, true)
    }
}
