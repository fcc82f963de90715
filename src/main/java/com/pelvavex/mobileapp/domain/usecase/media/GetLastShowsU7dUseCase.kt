/*
 * Builds the data for a media section's catch-up screen: highlight sliders plus groups of shows
 * aired in the last seven days, filtered to the channels the user may watch. The carrier id is
 * read first, and the highlights, show groups, categories, genres and channel ids are then zipped
 * into one Single. The map step changes each show group in place: it filters the shows by the
 * user's plan, labels the group by category or genre, and sorts it. It also puts plan shows first
 * for some users and keeps one airing per program and language. Groups left with no shows are
 * dropped, and the rest are ordered per section.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity
import com.pelvavex.mobileapp.modules.data.entity.media.LastShowsU7dEntity
import com.pelvavex.mobileapp.modules.data.entity.media.SectionEntity
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.LastShowsU7dData
import com.pelvavex.mobileapp.modules.data.model.MediaCategory
import com.pelvavex.mobileapp.modules.data.model.MediaGenre
import com.pelvavex.mobileapp.modules.data.model.Slider
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository
import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepository
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import com.pelvavex.mobileapp.modules.data.repository.UserRepository
import com.pelvavex.mobileapp.modules.presentation.model.mapper.SliderModelDataMapper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject

class GetLastShowsU7dUseCase @Inject constructor(
    private val mediaRepository: MediaRepository,
    private val mediaInfoRepository: MediaInfoRepository,
    private val userRepository: UserRepository,
    private val channelRepository: ChannelRepository,
    private val keyValuePairStorage: KeyValuePairStorage,
    private val sliderModelDataMapper: SliderModelDataMapper,
) {
    /**
     * Zips the section's highlights with its show groups for one carrier, so the result holds
     * sliders first and show groups second; if either request fails, the zip fails.
     */
    private fun getLastShowsU7d(
        section: MediaCategory.Names,
        carrierId: String
    ): Single<Pair<List<Slider>, List<LastShowsU7dEntity>>> = Singles.zip(
        mediaRepository.getHighlightsBySectionWithCarrierId(
            section,
            carrierId
        ),
        mediaRepository.getLastShowsU7d(
            carrierId,
            section
        )
    )

    /**
     * Emits one LastShowsU7dData for the section; an error in any of the zipped sources ends the
     * Single with that error.
     */
    operator fun invoke(
        section: MediaCategory.Names,
    ): Single<LastShowsU7dData> {
        // The carrier id has to arrive first because both requests in getLastShowsU7d take it as a
        // parameter.
        return userRepository.getCarrierId().flatMap { carrierId ->
            Singles.zip(
                getLastShowsU7d(
                    section,
                    carrierId
                ),
                getCategoriesAndGenresOnce(),
                channelRepository.getIdChannelList()
            )
        }.map { highlightsLastShowsU7dAndGenres ->
            val highlightsLastShowsU7d = highlightsLastShowsU7dAndGenres.first
            // The zipped value nests pairs: first is (highlights, show groups), second is
            // (categories, genres), and third is the channel id list from the repository.
            val categories = highlightsLastShowsU7dAndGenres.second.first
            val genres = highlightsLastShowsU7dAndGenres.second.second
            val userChannelIdListInit = highlightsLastShowsU7dAndGenres.third
            val filteredHighlights = highlightsLastShowsU7d.first
            var filteredShows = highlightsLastShowsU7d.second

            val currentUser = keyValuePairStorage.userCached()
            // When a comma-separated id list is stored under this key, it replaces the repository
            // channel list for the plain channel filters; the freemium branch and the other plan
            // checks below use their own lists.
            val savedMasterIds = keyValuePairStorage.getString("master_ids_key")
            val userChannelIdList =
                savedMasterIds?.split(",")?.toList() ?: userChannelIdListInit

            // Replaced per show group in the Programs section by the group's own category
            var currentCategoryByName = categories.firstOrNull { it.name == section.realValue }
            val filteredHighlightsMapped =
                sliderModelDataMapper.transform(sliders = filteredHighlights)

            // Only filled after the loop, from the groups that still have shows.
            val data = java.util.ArrayList<LastShowsU7dEntity>()

            // Each LastShowsU7dEntity from the repository is changed in place, so filteredShows
            // itself holds the processed groups afterwards.
            filteredShows.forEach { lastShow ->
                lastShow.shows = if (currentUser != null && currentUser.isCarrierFreemiumFilter()) {
                    lastShow.shows.filter { show ->
                        show.isEventInUserChannelList(
                            userChannelIdList
                        )
                    }.toMutableList()
                } else if (currentUser != null && currentUser.isFreemium()) {
                    lastShow.shows.filter { show ->
                        val showChannel = getChannelById(show.channel)
                        // This check uses the repository list, not the stored ids. When the
                        // channel is found in the cache, the show must also allow free catch-up; a
                        // show on a channel missing from the cache passes on the plan check alone.
                        var inList = show.isEventInUserChannelListFilteringByPlan(channels = userChannelIdListInit)
                        showChannel?.let {
                            inList = inList && it.isFreeCatchupAvailable()
                        }
                        inList
                    }.toMutableList()
                } else {
                    lastShow.shows.filter { show ->
                        show.isEventInUserChannelList(
                            userChannelIdList
                        )
                    }.toMutableList()
                }

                if (lastShow.shows.isNotEmpty()) {
                    // Sets the group's title from its category (Programs) or genre (Cine, Series);
                    // for other sections the group keeps its own title.
                    when (section) {
                        MediaCategory.Names.Programs -> {
                            // This reassignment drives the sort below. If the group's category id
                            // matches nothing, the value becomes null and the fallback sort by
                            // begin time applies.
                            currentCategoryByName = categories.find { cat -> cat.id == lastShow.category }
                            lastShow.mediaCategory = currentCategoryByName
                            lastShow.title = currentCategoryByName?.title
                        }
                        MediaCategory.Names.Cine,
                        MediaCategory.Names.Series -> {
                            val genre = genres.find { genre ->
                                genre.id == lastShow.genre
                            }
                            // Cine and Series groups share the section-level category, so every
                            // group in these sections is sorted by the same rule.
                            lastShow.mediaCategory = currentCategoryByName
                            lastShow.mediaGenre = genre
                            lastShow.title = genre?.title
                            if (section == MediaCategory.Names.Cine) {
                                lastShow.presentationType =
                                    SectionEntity.PresentationTypeEntity.Poster.name.lowercase()
                            }
                        }
                        else -> { }
                    }

                    // Sorts by the category's order field and direction; any other combination
                    // leaves the order as the repository returned it.
                    currentCategoryByName?.let { category ->
                        val orderField = category.orderField
                        val sortOrder = category.sortOrder

                        when (orderField) {
                            MediaCategory.OrderField.Rating -> {
                                when (sortOrder) {
                                    MediaCategory.SortOrder.Ascending -> {
                                        // Kotlin's sortedBy places null scores before every other
                                        // value in ascending order and last in descending order.
                                        lastShow.shows =
                                            lastShow.shows.sortedBy { s -> s.score }.toMutableList()
                                    }
                                    MediaCategory.SortOrder.Descending -> {
                                        lastShow.shows =
                                            lastShow.shows.sortedByDescending { s -> s.score }
                                                .toMutableList()
                                    }
                                    else -> { }
                                }
                            }
                            MediaCategory.OrderField.Date -> {
                                when (sortOrder) {
                                    MediaCategory.SortOrder.Ascending -> {
                                        lastShow.shows =
                                            lastShow.shows.sortedBy { s -> s.beginTime }
                                                .toMutableList()
                                    }
                                    MediaCategory.SortOrder.Descending -> {
                                        lastShow.shows =
                                            lastShow.shows.sortedByDescending { s -> s.beginTime }
                                                .toMutableList()
                                    }
                                    else -> { }
                                }
                            }
                            else -> { }
                        }
                    } ?: run {
                        // Runs only when no category is known, ordering the group from the oldest
                        // to the newest begin time.
                        lastShow.shows = lastShow.shows.sortedBy { s -> s.beginTime }.toMutableList()
                    }
                } else {
                    data.removeIf { lastShow.shows.isEmpty() }
                }
                // Moves shows that pass the plan check to the front of the group; the rest keep
                // their order after them.
                if (currentUser != null && currentUser.isCarrierFreemiumFilter()) {
                    // Put up to five distinct programs available in the user's plan first
                    val filteredShowsToPlan = mutableListOf<EpgEventEntity>()
                    var selectedShows: MutableList<EpgEventEntity> = mutableListOf()
                    lastShow.shows.forEach { epg ->
                        val showChannel = getChannelById(epg.channel)
                        // If the channel is not in the cache, the plan check alone decides; if it
                        // is, free catch-up is required as well.
                        val inList = showChannel?.let { tmpCha ->
                            epg.isEventInUserChannelListFilteringByPlan(channels = userChannelIdList) && tmpCha.isFreeCatchupAvailable()
                        } ?: epg.isEventInUserChannelListFilteringByPlan(channels = userChannelIdList)
                        if (inList) {
                            filteredShowsToPlan.add(epg)
                        }
                    }
                    val showsByPlan = filteredShowsToPlan.toMutableList()

                    if (showsByPlan.isNotEmpty()) {
                        // With five or more plan shows, repeated program and language pairs are
                        // collapsed while picking, and picking stops at five.
                        if (showsByPlan.size >= 5) {
                            for (element in showsByPlan) {
                                if (selectedShows.isEmpty()) {
                                    selectedShows.add(element)
                                } else {
                                    val sameProgramIds = selectedShows.filter { epg ->
                                        epg.programId == element.programId && epg.language == element.language
                                    }
                                    if (sameProgramIds.isEmpty()) {
                                        selectedShows.add(element)
                                    } else {
                                        val epgWithLastBeginTime = sameProgramIds.last()
                                        // A later airing replaces the kept one and moves to the
                                        // end. For example, with A (program 1, 10:00), B (program
                                        // 2) and C (program 1, 12:00), the list goes [A], then [A,
                                        // B], then [B, C]. An element with a null begin time never
                                        // replaces; a kept show with a null begin time is always
                                        // replaced.
                                        if (element.beginTime?.let { t -> epgWithLastBeginTime.beginTime?.let { t.after(it) } ?: true } == true) {
                                            selectedShows = selectedShows.filterNot { epg ->
                                                epg.programId == element.programId && epg.language == element.language
                                            }.toMutableList()
                                            selectedShows.add(element)
                                        }
                                    }
                                }

                                if (selectedShows.size >= 5) {
                                    break
                                }
                            }
                        } else {
                            // Fewer than five plan shows are all kept as they are, duplicates
                            // included.
                            selectedShows.addAll(showsByPlan)
                        }

                        // The rest of the group follows in its sorted order; shows that
                        // List.contains finds among the selected ones are not added again.
                        lastShow.shows.forEach {
                            if (selectedShows.contains(it).not()) {
                                selectedShows.add(it)
                            }
                        }

                        lastShow.shows = selectedShows
                    }
                }

                // Keep only the latest airing of each program and language
                var finalShows: MutableList<EpgEventEntity> = mutableListOf()
                // Keeps only the latest airing of each program and language, using the same rule
                // as the plan selection above. A replaced airing is removed, and the newer one
                // moves to the end of the list.
                lastShow.shows.forEach { elem ->
                    if (finalShows.isEmpty()) {
                        finalShows.add(elem)
                    } else {
                        val sameProgramIds = finalShows.filter { epg ->
                            epg.programId == elem.programId && epg.language == elem.language
                        }
                        if (sameProgramIds.isEmpty()) {
                            finalShows.add(elem)
                        } else {
                            val epg = sameProgramIds.last()
                            if ((elem.beginTime?.let { t -> epg.beginTime?.let { t.after(it) } ?: true } == true)) {
                                finalShows = finalShows.filterNot { epg ->
                                    epg.programId == elem.programId && epg.language == elem.language
                                }.toMutableList()
                                finalShows.add(elem)
                            }
                        }
                    }
                }
                lastShow.shows = finalShows
                // The count after removing duplicates; the filter below and the Cine/Series
                // ordering both read it.
                lastShow.totalCount = finalShows.size
            }

            // Drops groups whose shows were all filtered out.
            val dataWithShows = filteredShows.filter {
                it.totalCount > 0
            }

            // Programs groups follow their category's order value (null first); Cine and Series
            // groups put the largest groups first. Any other section returns no groups.
            when (section) {
                MediaCategory.Names.Programs -> {
                    data.addAll(dataWithShows.sortedBy { it.mediaCategory?.order })
                }
                MediaCategory.Names.Cine,
                MediaCategory.Names.Series -> {
                    data.addAll(dataWithShows.sortedByDescending { it.totalCount })
                }
                else -> {}
            }

            LastShowsU7dData(sliders = filteredHighlightsMapped.toMutableList(), lastShows = data)
        }
    }

    /**
     * A null id gives null without a repository call; otherwise the channel is looked up in the
     * repository's channel cache.
     */
    private fun getChannelById(channelId: String?): Channel? {
        return channelId?.let {
            channelRepository.getChannelCacheById(
                channelId = it
            )
        }
    }

    /**
     * Fetches categories and genres together, so the result holds the categories first and the
     * genres second.
     */
    private fun getCategoriesAndGenresOnce(): Single<Pair<List<MediaCategory>, List<MediaGenre>>> =
        Singles.zip(
            mediaInfoRepository.getCategories(),
            mediaInfoRepository.getGenres()
        )
}
