/*
 * Builds the sections of a page identified by id, with a slider section first and then the first
 * page of section corners. Categories, genres and the user's channels are loaded together through
 * Singles.zip, and then both media requests get those values and also run together. The slider is
 * turned into a Section with mapToSection and put ahead of the other sections. If any source
 * fails, the whole Single fails.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.entity.channel.UserChannelListItemEntity
import com.pelvavex.mobileapp.modules.data.model.ChannelListItem
import com.pelvavex.mobileapp.modules.data.model.Section
import com.pelvavex.mobileapp.modules.data.model.User
import com.pelvavex.mobileapp.modules.data.model.mapToSection
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository
import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepository
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import com.pelvavex.mobileapp.modules.data.repository.UserRepository

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles

import javax.inject.Inject

class GetSliderCornerDetailUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val channelRepository: ChannelRepository,
    private val mediaRepository: MediaRepository,
    private val mediaInfoRepository: MediaInfoRepository
) {
    operator fun invoke(id: String): Single<List<Section>> {
        val categoriesSingle = mediaInfoRepository.getCategories()
        val genresSingle = mediaInfoRepository.getGenres()
        // Only the channel of each ChannelListItem goes to the media repository.
        val channelListSingle = getChannelList().map {
            it.map { channelListItem ->
                channelListItem.channel
            }
        }

        // If any of the three sources fails, neither media request is made. The two media calls
        // take the same values in different argument orders, so keep them in step when changing
        // either.
        return Singles.zip(categoriesSingle, genresSingle, channelListSingle)
            .flatMap { (categories, genres, channelList) ->
                Singles.zip(
                    mediaRepository.getSliderCorners(id, categories, genres, channelList),
                    mediaRepository.getSectionCornersFirstPage(id, channelList, categories, genres),
                )
            }
            .map { (slider, sectionList) ->
                val pageContent = mutableListOf<Section>()
                // The slider is always at index 0. An empty sectionList still gives a one-element
                // list.
                pageContent.add(slider.mapToSection())
                pageContent.addAll(sectionList)
                pageContent
            }
    }

    /**
     * Gets the user first and then that user's channel list, and pairs them so both reach
     * ChannelRepository.
     */
    private fun getChannelList(): Single<List<ChannelListItem>> {
        return userRepository.getUser()
            .concatMap { user ->
                userRepository.getUserChannelList()
                    .map { channelList ->
                        Pair(user, channelList)
                    }
            }
            .flatMap {
                getChannelListFor(it)
            }
    }

    private fun getChannelListFor(
        userChannelListPair: Pair<User, List<UserChannelListItemEntity>>,
    ): Single<List<ChannelListItem>> {
        val user = userChannelListPair.first
        val userChannelList = userChannelListPair.second

        // When the list from getUserChannelList is empty, the cached list is used instead. orEmpty
        // turns a null cache into an empty list.
        return if (userChannelList.isEmpty()) {
            val cachedChannelList = userRepository.getUserChannelListFromCache().orEmpty()
            channelRepository.getChannelList(user, cachedChannelList)
        } else {
            channelRepository.getChannelList(user, userChannelList)
        }
    }
}
