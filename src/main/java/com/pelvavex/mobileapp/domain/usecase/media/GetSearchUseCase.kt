/*
 * Runs a text search and turns its results into up to three ChannelModel rows: a channel slider, a
 * show row and an app row. The user is loaded first, because the channel list depends on it. The
 * channels and apps are then passed to the search call, which is zipped with the category and
 * genre lookups. Each slider the search returns is mapped through
 * transformSearchItemToChannelModel, given an order and appended. Adult shows are removed from
 * every row at the end, and any failed source fails the whole Single.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.entity.ChannelItem
import com.pelvavex.mobileapp.modules.data.entity.media.CpgEventEntity
import com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity
import com.pelvavex.mobileapp.modules.data.entity.media.mapper.CpgEventEntityMapper
import com.pelvavex.mobileapp.modules.data.entity.media.mapper.EpgEventEntityMapper
import com.pelvavex.mobileapp.modules.data.model.App
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.MediaCategory
import com.pelvavex.mobileapp.modules.data.model.MediaGenre
import com.pelvavex.mobileapp.modules.data.model.SearchResultType
import com.pelvavex.mobileapp.modules.data.model.SearchShowsResult
import com.pelvavex.mobileapp.modules.data.repository.AppRepository
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository
import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepository
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import com.pelvavex.mobileapp.modules.data.repository.UserRepository
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ShowModelDataMapper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import java.util.Objects
import javax.inject.Inject

/**
 * Holds no mutable state, so each invoke call builds its result list from scratch out of the five
 * injected repositories.
 */
class GetSearchUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val mediaRepository: MediaRepository,
    private val appRepository: AppRepository,
    private val channelRepository: ChannelRepository,
    private val mediaInfoRepository: MediaInfoRepository
) {

    /**
     * groupBy defaults to null and is passed through unchanged to mediaRepository.getSearch. The
     * returned list is empty when the response has no sliders, or when every slider is null or
     * yields no model.
     */
    operator fun invoke(text: String, groupBy: String? = null): Single<List<ChannelModel>> {
        return userRepository.getUser()
            .flatMap { user ->
                Singles.zip(
                    channelRepository.getChannelsOnce(user = user),
                    appRepository.getApps()
                )
            }
            .flatMap { (channels, apps) ->
                Singles.zip(mediaRepository.getSearch(channels, text, groupBy), mediaInfoRepository.getCategories(), mediaInfoRepository.getGenres())
                    .map { (result, categories, genres) ->
                        val channelsResult = mutableListOf<ChannelModel>()
                        // A null sliders object skips all three branches, so channelsResult stays
                        // empty and an empty list is emitted.
                        result.sliders?.let { sliders ->
                            sliders.channels?.let { channelSlider ->
                                val item = SearchShowsResult(
                                    channelSlider.title.orEmpty(),
                                    SearchResultType.Channels,
                                    filterChannelsByCodeAndId(channelSlider.items, channels)
                                )
                                // Channel items are first limited to codes present in the user's
                                // channel list. If none match, the transform returns null and no
                                // channel row is added.
                                transformSearchItemToChannelModel(
                                    item,
                                    channels,
                                    apps, categories, genres
                                )?.let { channelModel ->
                                    channelModel.order = 0
                                    channelsResult.add(channelModel)
                                }
                            }
                            sliders.shows?.let { showSlides ->
                                val item = SearchShowsResult(
                                    showSlides.title.orEmpty(),
                                    SearchResultType.Shows,
                                    showSlides.items
                                )
                                transformSearchItemToChannelModel(
                                    item,
                                    channels,
                                    apps, categories, genres
                                )?.let { channelModel ->
                                    channelModel.order = channelsResult.size + 1
                                    channelsResult.add(channelModel)
                                }

                            }
                            sliders.apps?.let { appsSliders ->
                                val item = SearchShowsResult(
                                    appsSliders.title.orEmpty(),
                                    SearchResultType.Apps,
                                    appsSliders.items
                                )
                                transformSearchItemToChannelModel(
                                    item,
                                    channels,
                                    apps, categories, genres
                                )?.let { channelModel ->
                                    channelModel.order = channelsResult.size + 1
                                    channelsResult.add(channelModel)
                                }
                            }
                        }
                        // Drop adult content from every result group
                        channelsResult.forEach {
                            // A null shows list stays null. A row whose shows are all adult keeps
                            // an empty list and is still returned.
                            it.shows = it.shows?.filterNot { showModel ->
                                showModel.isContentAdult()
                            }
                        }
                        channelsResult
                    }
            }

    }

    /**
     * Keeps an item only if its channelCode equals the name of some channel. Input order and
     * duplicates are preserved, and an empty channels list removes every item.
     */
    private fun filterChannelsByCodeAndId(
        channelItems: List<ChannelItem>,
        channels: List<Channel>
    ): List<ChannelItem> {
        // Each item is checked against the whole channel list, so the cost grows with items times
        // channels.
        return channelItems.filter { item ->
            channels.any { channel ->
                item.channelCode == channel.name
            }
        }
    }

    /**
     * Returns null for an empty item list so the caller can skip that slider. Every model gets an
     * empty id, order 0 (which the caller overwrites), type MediaProduction and limit 10.
     */
    private fun transformSearchItemToChannelModel(
        searchItem: SearchShowsResult,
        channels: List<Channel>,
        apps: List<App>, categories: List<MediaCategory>, genres: List<MediaGenre>
    ): ChannelModel? {
        val title = searchItem.title
        return when (searchItem.type) {
            SearchResultType.Channels -> {
                // If items is null, Objects.requireNonNull throws a NullPointerException with this
                // message, and the Single fails. The cast to a list of ChannelItem is unchecked,
                // so elements of another type surface only when they are read.
                val items = Objects.requireNonNull(
                    searchItem.items,
                    "null cannot be cast to non-null type kotlin.collections.List<com.pelvavex.mobileapp.modules.data.entity.ChannelItem>"
                ) as List<ChannelItem>
                if (items.isEmpty()) return null
                // A channel row carries its items in channelList and an empty showList. The
                // "slider_channel" presentation type sets it apart from the "photo" rows.
                return ChannelModel(
                    id = "",
                    name = title,
                    order = 0,
                    type = "MediaProduction",
                    presentationType = "slider_channel",
                    limit = 10,
                    showList = mutableListOf(),
                    genericCardImage = null,
                    genericPosterCardImage = null,
                    channelList = items
                )
            }
            SearchResultType.Shows -> {
                val items = Objects.requireNonNull(
                    searchItem.items,
                    "null cannot be cast to non-null type kotlin.collections.List<com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity>"
                ) as List<EpgEventEntity>
                if (items.isEmpty()) return null
                val shows = mutableListOf<ShowModel>()
                // Each EPG event is converted with the categories, genres and the user's channels
                // before being turned into ShowModels by a new ShowModelDataMapper.
                val searchShows = items.map { EpgEventEntityMapper.transform(it, categories, genres, mChannel = channels) }
                shows.addAll(ShowModelDataMapper().transformTVEventsFromSearch(searchShows))
                // genericCardImage and genericPosterCardImage come from the first show's
                // channelData. Both are null if the mapper yields no shows or that show has no
                // channelData.
                return ChannelModel(
                    id = "",
                    name = title,
                    order = 0,
                    type = "MediaProduction",
                    presentationType = "photo",
                    limit = 10,
                    showList = shows,
                    genericCardImage = shows.firstOrNull()?.channelData?.genericCardImage,
                    genericPosterCardImage = shows.firstOrNull()?.channelData?.genericPosterCardImage
                )
            }
            SearchResultType.Apps -> {
                val items = Objects.requireNonNull(
                    searchItem.items,
                    "null cannot be cast to non-null type kotlin.collections.List<com.pelvavex.mobileapp.modules.data.entity.media.CpgEventEntity>"
                ) as List<CpgEventEntity>
                if (items.isEmpty()) return null
                val shows = mutableListOf<ShowModel>()
                // App events are converted as a whole list, with the apps list passed in, instead
                // of item by item as in the Shows branch.
                var searchShows = CpgEventEntityMapper.transform(items, categories, genres, apps)
                if (searchItem.type == SearchResultType.Apps) {
                    searchShows = CpgEventEntityMapper.transform(items, categories, genres, apps)
                }
                // The converted app events reach the same search-specific ShowModel conversion as
                // shows, so app results render as "photo" rows too.
                shows.addAll(ShowModelDataMapper().transformTVEventsFromSearch(searchShows))
                return ChannelModel(
                    id = "",
                    name = title,
                    order = 0,
                    type = "MediaProduction",
                    presentationType = "photo",
                    limit = 10,
                    showList = shows,
                    genericCardImage = shows.firstOrNull()?.channelData?.genericCardImage,
                    genericPosterCardImage = shows.firstOrNull()?.channelData?.genericPosterCardImage
                )
            }
        }
    }

}
