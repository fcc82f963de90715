/*
 * Loads one page of last shows for a category ID: it builds the channel list from the current user
 * and their channel selection, then asks the media repository for that page grouped by category.
 * Each step waits for the previous Single to succeed.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.model.ChannelListItem
import com.pelvavex.mobileapp.modules.data.model.GroupBy
import com.pelvavex.mobileapp.modules.data.model.LastShows
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import com.pelvavex.mobileapp.modules.data.repository.UserRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetLastShowsOfCategoryUseCase @Inject constructor(
    private val mediaRepository: MediaRepository,
    private val channelRepository: ChannelRepository,
    private val userRepository: UserRepository
) {
    operator fun invoke(categoryId: String, page: Int): Single<LastShows> {
        return getChannelList().flatMap { channelListItems ->
            mediaRepository.getLastShowsOfCategory(channelListItems.map { it.channel }, categoryId, page, GroupBy.Category)
                .map {
                    // Only the first group is kept; an empty result makes first() throw, which
                    // surfaces as an error of the returned Single.
                    it.first()
                }
        }
    }

    private fun getChannelList(): Single<List<ChannelListItem>> {
        // The user is paired with their channel list so both reach getChannelList together.
        return userRepository.getUser().concatMap { user ->
            userRepository.getUserChannelList().map {
                Pair(user, it)
            }
        }.flatMap { (user, userChannelList) ->
            channelRepository.getChannelList(user, userChannelList)
        }
    }
}
