/*
 * Builds the ordered list of home guide sections for the current user. Categories, genres and the
 * user's channels are loaded first, then fed into three section requests: sliders, a "now on TV"
 * section and the first page of guide sections. Non-anonymous users also get a watch-later
 * section, placed third. Every combining step uses zip or flatMap, so a failure in any source
 * fails the whole Single with no partial list.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import android.util.Log
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.domain.utils.Constants
import com.pelvavex.mobileapp.modules.common.resources.string.AndroidStringProvider
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.ChannelListItem
import com.pelvavex.mobileapp.modules.data.model.FixedSection
import com.pelvavex.mobileapp.modules.data.model.MediaGenre
import com.pelvavex.mobileapp.modules.data.model.PaginatedSection
import com.pelvavex.mobileapp.modules.data.model.Section
import com.pelvavex.mobileapp.modules.data.model.mapToSection
import com.pelvavex.mobileapp.modules.data.model.MediaCategory
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository
import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepository
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import com.pelvavex.mobileapp.modules.data.repository.UserRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject

class GetMediaEpgUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val mediaRepository: MediaRepository,
    private val mediaInfoRepository: MediaInfoRepository,
    private val channelRepository: ChannelRepository,
    private val stringProvider: AndroidStringProvider,
) {
    /**
     * Tag used only for the debug log of slider errors.
     */
    private val LOG_TAG: String = GetMediaEpgUseCase::class.java.simpleName

    /**
     * The output order is fixed: sliders, now-TV, then the guide sections. For a signed-in user,
     * watch-later is inserted before the guide sections. For example, with 4 guide sections an
     * anonymous user gets 6 sections and a signed-in user gets 7.
     */
    operator fun invoke(): Single<List<Section>> {
        return userRepository.getUser().flatMap { user ->
            if (user.isAnonymous()) {
                // The Triple keeps argument order, and the code below relies on it as first =
                // categories, second = genres, third = channels.
                Singles.zip(
                    mediaInfoRepository.getCategories(),
                    mediaInfoRepository.getGenres(),
                    getChannelList().map { channelList ->
                        channelList.map { it.channel }
                    }
                )
                    .flatMap {
                        // flatMap is needed because these three requests can only start once the
                        // lists above have arrived.
                        Singles.zip(
                            getSliders(it.third),
                            getNowTvSection(it.first, it.second, it.third),
                            getSectionFirstPage(it.first, it.second, it.third)
                        )
                    }
                    .map {
                        // The two single sections come first, then all guide sections are appended
                        // in the order the repository returned them.
                        val sections = mutableListOf<Section>()
                        sections.add(it.first)
                        sections.add(it.second)
                        sections.addAll(it.third)
                        sections
                    }
            } else {
                // Loading is identical to the anonymous branch; only the section requests and
                // assembly differ.
                Singles.zip(
                    mediaInfoRepository.getCategories(),
                    mediaInfoRepository.getGenres(),
                    getChannelList().map { channelList ->
                        channelList.map { it.channel }
                    }
                )
                    .flatMap {
                        Singles.zip(
                            getSliders(it.third),
                            getNowTvSection(it.first, it.second, it.third),
                            getSectionFirstPageWithKeepWatching(it.first, it.second, it.third)
                        )
                    }
                    .map {
                        val sections = mutableListOf<Section>()
                        sections.add(it.first)
                        sections.add(it.second)
                        // it.third is a Pair of (guide sections, watch-later section), so
                        // watch-later is added before the guide sections are spread in.
                        sections.add(it.third.second)
                        sections.addAll(it.third.first)
                        sections
                    }
            }
        }
    }

    /**
     * Both requests must succeed for the pair to be emitted; zip errors as soon as either fails.
     */
    private fun getSectionFirstPageWithKeepWatching(
        categories: List<MediaCategory>,
        genres: List<MediaGenre>,
        channels: List<Channel>,
    ): Single<Pair<List<Section>, Section>> {
        return Singles.zip(
            getSectionFirstPage(categories, genres, channels),
            getUserWatchLater(categories, genres, channels)
        )
    }

    /**
     * The carrier id must be resolved before the home-type sliders can be requested.
     */
    private fun getSliders(channels: List<Channel>): Single<PaginatedSection> {
        return userRepository.getCarrierId().flatMap {
            mediaRepository.getSlidersOnce(it, Constants.SliderType.HOME)
        }.map { sliders ->
            // Keep corner sliders and those that belong to one of the user's channels
            sliders.filter {
                // A slider matches a channel either by channel name or by its related media's
                // sourceId equal to the channel id. When relatedMedia is null, only the name can
                // match.
                it.isCorner() ||
                        channels.any { channel -> channel.name == it.channelName || channel.id == it.relatedMedia?.sourceId }
            }.mapToSection().apply {
                title = stringProvider.provideString(R.string.category_watch_later)
            }
        }.doOnError {
            // doOnError only logs; the error still reaches the zip in invoke and fails the result.
            Log.d(LOG_TAG, "getSliders error $it")
        }
    }

    private fun getNowTvSection(
        categories: List<MediaCategory>,
        genres: List<MediaGenre>,
        channels: List<Channel>,
    ): Single<FixedSection> {
        // The now-TV request needs the carrier id, so it waits for that lookup before starting.
        return userRepository.getCarrierId().flatMap {
            mediaRepository.getNowTvAppSection(it, channels, categories, genres)
        }
    }

    private fun getSectionFirstPage(
        categories: List<MediaCategory>,
        genres: List<MediaGenre>,
        channels: List<Channel>,
    ): Single<List<Section>> {
        return mediaRepository.getAppTvGuideSectionFirstPage(
            channels,
            categories,
            genres
        )
    }

    private fun getUserWatchLater(
        categories: List<MediaCategory>,
        genres: List<MediaGenre>,
        channels: List<Channel>,
    ): Single<Section> {
        return mediaRepository.getUserWatchLater(
            0,
            channels,
            categories,
            genres
        )
    }


    private fun getChannelList(): Single<List<ChannelListItem>> {
        // This fetches the user separately from invoke and pairs the user with the stored channel
        // list, so the next step has both.
        return userRepository.getUser().concatMap { user ->
            userRepository.getUserChannelList()
                .map {
                    Pair(user, it)
                }
        }
            .flatMap { (user, userList) ->
                if (userList.isEmpty()) {
                    // An empty stored list falls back to the cached list. If the cache returns
                    // null, an empty list is passed instead.
                    channelRepository.getChannelList(
                        user,
                        userRepository.getUserChannelListFromCache() ?: emptyList()
                    )
                } else {
                    channelRepository.getChannelList(user, userList)
                }
            }
    }
}
