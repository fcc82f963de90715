/*
 * Builds the first page of sections for a screen chosen by SectionType: the home TV guide, the app
 * guide or a corner detail. Each path first loads shared inputs in parallel with Singles.zip, such
 * as categories, genres, the user's channels, the carrier id or the apps. It then flatMaps into a
 * second zip of repository requests and flattens the results into one list of Section, with the
 * slider section first. Channels in each path come through getChannelList. Because every step is a
 * zip, one failing request fails the whole Single.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import android.util.Log

import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.domain.utils.Constants
import com.pelvavex.mobileapp.modules.common.resources.string.AndroidStringProvider
import com.pelvavex.mobileapp.modules.common.view.SectionType
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.ChannelListItem
import com.pelvavex.mobileapp.modules.data.model.FixedSection
import com.pelvavex.mobileapp.modules.data.model.MediaCategory
import com.pelvavex.mobileapp.modules.data.model.MediaGenre
import com.pelvavex.mobileapp.modules.data.model.PaginatedSection
import com.pelvavex.mobileapp.modules.data.model.Section
import com.pelvavex.mobileapp.modules.data.model.User
import com.pelvavex.mobileapp.modules.data.model.mapToSection
import com.pelvavex.mobileapp.modules.data.repository.AppRepository
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository
import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepository
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import com.pelvavex.mobileapp.modules.data.repository.UserRepository

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles

import javax.inject.Inject

class GetSectionFirstPageUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val mediaRepository: MediaRepository,
    private val appRepository: AppRepository,
    private val channelRepository: ChannelRepository,
    private val mediaInfoRepository: MediaInfoRepository,
    private val stringProvider: AndroidStringProvider
) {
    private val LOG_TAG = "GetSectionFirstPageUseCase"

    /**
     * The when is an expression, so it must cover every SectionType; id is used only by the Corner
     * branch and is ignored for Home and App.
     */
    fun invoke(sectionType: SectionType, id: String): Single<List<Section>> {
        return when (sectionType) {
            SectionType.Home -> getTVGuide()
            SectionType.App -> getAppGuide()
            SectionType.Corner -> getSliderCornerDetail(id)
        }
    }

    /**
     * Loads the corner sliders and the corner's first-page sections for the given id. The two
     * repository calls take channels, categories and genres in different argument orders, so keep
     * each order when editing. The slider result is mapped to a Section and placed ahead of the
     * corner sections.
     */
    private fun getSliderCornerDetail(id: String): Single<List<Section>> {
        return Singles.zip(
            mediaInfoRepository.getCategories(),
            mediaInfoRepository.getGenres(),
            getChannelList().map { it.map { it.channel } }
        )
            .flatMap { data ->
                Singles.zip(
                    mediaRepository.getSliderCorners(id, data.first, data.second, data.third),
                    mediaRepository.getSectionCornersFirstPage(id, data.third, data.first, data.second)
                )
            }
            .map { listOf(it.first.mapToSection()) + it.second }
    }

    /**
     * Zips the carrier id, channel list and apps, then requests the app sliders and the apps first
     * page; the slider section is prepended, so a first page of three sections yields a list of
     * four.
     */
    private fun getAppGuide(): Single<List<Section>> {
        return Singles.zip(
            userRepository.getCarrierId(),
            getChannelList(),
            appRepository.getApps()
        )
            .flatMap {
                Singles.zip(
                    mediaRepository.getAppSlidersOnce(it.first, it.third),
                    mediaRepository.getAppsSectionFirstPage(it.first, it.second.map { it.channel }, it.third)
                )
            }.map {
                listOf(it.first.mapToSection()) + it.second
            }
    }

    private fun getTVGuide(): Single<List<Section>> {
        return userRepository.getUser().flatMap {
            getTVGuideForUser(it)
        }
    }


    /**
     * Anonymous users get sliders, the now-TV section and the first page. Signed-in users also get
     * the watch-later section, inserted third, before the first-page sections. For example, with
     * two first-page sections the signed-in list is sliders, now TV, watch later and then the two
     * sections, five in total.
     */
    private fun getTVGuideForUser(user: User): Single<List<Section>> {
        if (user.isAnonymous()) {
            return Singles.zip(
                mediaInfoRepository.getCategories(),
                mediaInfoRepository.getGenres(),
                getChannelList().map { it.map { it.channel } }
            )
                .flatMap { data ->
                    Singles.zip(
                        getSliders(data.third),
                        getNowTvSection(data.first, data.second, data.third),
                        getSectionFirstPage(data.first, data.second, data.third)
                    )
                }
                .map { data -> listOf(data.first, data.second) + data.third }
        } else {
            return Singles.zip(
                mediaInfoRepository.getCategories(),
                mediaInfoRepository.getGenres(),
                getChannelList().map { it.map { it.channel } }
            )
                .flatMap { data ->
                    Singles.zip(
                        getSliders(data.third),
                        getNowTvSection(data.first, data.second, data.third),
                        getSectionFirstPageWithKeepWatching(data.first, data.second, data.third)
                    )
                }
                .map { data -> listOf(data.first, data.second, data.third.second) + data.third.first }
        }
    }

    /**
     * Pairs the current user with their channel list, which is loaded only after the user
     * resolves. If that list is empty it falls back to the cached list, and a null cache becomes
     * an empty list, so ChannelRepository always receives a non-null list.
     */
    private fun getChannelList(): Single<List<ChannelListItem>> {
        return userRepository.getUser().concatMap { user ->
            userRepository.getUserChannelList().map { user to it }
        }.flatMap {
            if (it.second.isEmpty()) {
                val channelListFromCache = userRepository.getUserChannelListFromCache() ?: emptyList()
                channelRepository.getChannelList(it.first, channelListFromCache)
            } else {
                channelRepository.getChannelList(it.first, it.second)
            }
        }
    }

    /**
     * The pair holds the first-page list first and the watch-later section second, which the
     * signed-in branch above unpacks as third.first and third.second.
     */
    private fun getSectionFirstPageWithKeepWatching(
        categories: List<MediaCategory>,
        genres: List<MediaGenre>,
        channels: List<Channel>
    ): Single<Pair<List<Section>, Section>> {
        return Singles.zip(
            getSectionFirstPage(categories, genres, channels),
            getUserWatchLater(categories, genres, channels)
        )
    }

    private fun getSliders(channels: List<Channel>): Single<PaginatedSection> {
        return userRepository.getCarrierId()
            .flatMap {
                mediaRepository.getSlidersOnce(it, Constants.SliderType.HOME)
            }
            .map {
                // Keeps a slider only if it is a corner or points at one of the user's channels,
                // matched by channel name or by the related media's source id; with an empty
                // channel list only corner sliders remain.
                it.filter { slider ->
                    slider.isCorner() || channels.any { channel ->
                        channel.name == slider.channelName ||
                                channel.id == slider.relatedMedia?.sourceId
                    }
                }
            }
            .map {
                it.mapToSection().apply {
                    title = stringProvider.provideString(R.string.category_watch_later)
                }
            }.doOnError {
                // doOnError only logs, so the error still reaches the caller and fails the
                // enclosing zip.
                Log.d(LOG_TAG, "getSliders error $it")
            }
    }

    private fun getNowTvSection(
        categories: List<MediaCategory>,
        genres: List<MediaGenre>,
        channels: List<Channel>
    ): Single<FixedSection> {
        return userRepository.getCarrierId()
            .flatMap {
                mediaRepository.getNowTvAppSection(it, channels, categories, genres)
            }
    }

    private fun getSectionFirstPage(
        categories: List<MediaCategory>,
        genres: List<MediaGenre>,
        channels: List<Channel>
    ): Single<List<Section>> {
        return mediaRepository.getAppTvGuideSectionFirstPage(channels, categories, genres)
    }

    private fun getUserWatchLater(
        categories: List<MediaCategory>,
        genres: List<MediaGenre>,
        channels: List<Channel>
    ): Single<Section> {
        return mediaRepository.getUserWatchLater(0, channels, categories, genres)
    }

}
