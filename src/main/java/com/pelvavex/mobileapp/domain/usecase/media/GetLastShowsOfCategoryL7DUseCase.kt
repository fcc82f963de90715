/*
 * Loads the last shows of a media category section by first fetching the carrier ID, the channel
 * ID list and the categories, then passing all three to the media repository in one call.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.model.LastShows
import com.pelvavex.mobileapp.modules.data.model.MediaCategory
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository
import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepository
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import com.pelvavex.mobileapp.modules.data.repository.UserRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject

class GetLastShowsOfCategoryL7DUseCase @Inject constructor(
    private val mediaRepository: MediaRepository,
    private val mediaInfoRepository: MediaInfoRepository,
    private val userRepository: UserRepository,
    private val channelRepository: ChannelRepository
) {
    operator fun invoke(section: MediaCategory.Names): Single<List<LastShows>> {
        // The zip emits a Triple, destructured below, once all three sources succeed; if any
        // fails, the repository is never queried and the error propagates.
        return Singles.zip(
            userRepository.getCarrierId(),
            channelRepository.getIdChannelList(),
            mediaInfoRepository.getCategories()
        ).flatMap { (carrierId, channels, categories) ->
            mediaRepository.getLastShowsl7d(carrierId, section, channels, categories)
        }
    }
}
