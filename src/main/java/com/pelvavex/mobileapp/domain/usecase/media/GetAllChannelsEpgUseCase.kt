/*
 * Returns every cached channel with its EPG shows, mapped to ChannelModel. Before reading, it may
 * refresh the EPG cache through MediaRepository. Two timestamps in KeyValuePairStorage decide the
 * refresh: a full fetch stamps both keys, and a next-day fetch stamps only the second. The channel
 * list, carrier id and EPG lookup then run in sequence. If a filter is given, shows outside that
 * category are removed, and channels left empty are dropped.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.common.timeInMillis
import com.pelvavex.mobileapp.modules.data.day
import com.pelvavex.mobileapp.modules.data.model.ChannelNow
import com.pelvavex.mobileapp.modules.data.model.EpgEvent
import com.pelvavex.mobileapp.modules.data.model.TvEvent
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import com.pelvavex.mobileapp.modules.data.repository.UserRepository
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ChannelModelDataMapper

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

class GetAllChannelsEpgUseCase @Inject constructor(
    private val mediaRepository: MediaRepository,
    private val userRepository: UserRepository,
    private val channelRepository: ChannelRepository,
    private val keyValuePairStorage: KeyValuePairStorage,
    private val channelModelDataMapper: ChannelModelDataMapper
) {

    /**
     * The refresh Completable must finish before the channel cache is read, and an error from it
     * ends the Single before any lookup runs.
     */
    operator fun invoke(filter: String): Single<List<ChannelModel>> =
        maybeUpdateEpgCache()
            .andThen(
                channelRepository.getChannelsFromCache()
                    .map { it.map { ce -> ce.channel } }
                    .flatMap { channels ->
                        userRepository.getCarrierId()
                            .flatMap { carrierId ->
                                mediaRepository.getAllChannelsEpg(carrierId, channels)
                            }
                    }
                    .map {
                        // An empty filter keeps every channel. For example, with filter "Sports",
                        // a channel with one Sports show and one News show keeps one show, and a
                        // channel with only News shows is removed.
                        val result = if (filter.isNotEmpty()) {
                            it.map { channelNow -> filter(channelNow, filter) }
                                .filter { channelNow -> channelNow.shows.isNotEmpty() }
                        } else it

                        // An empty result skips the mapper and returns a new empty ArrayList.
                        if (result != null && result.isNotEmpty()) {
                            channelModelDataMapper.transformChannelPairsList(result)
                        } else {
                            ArrayList()
                        }
                    }
            )

    /**
     * Nothing is fetched when both day keys exist and day 0 was stamped today. If day 0 is
     * missing or was stamped on an earlier day, everything is fetched. In every other case, only
     * day 1 is fetched.
     */
    private fun maybeUpdateEpgCache(): Completable {
        return when {
            // For example, if day 0 was stamped yesterday, this branch fails, the next branch
            // matches and everything is refetched. If day 0 is from today and day 1 is missing,
            // only day 1 is fetched.
            keyValuePairStorage.contains("media_epg_key_day_0") && keyValuePairStorage.contains("media_epg_key_day_1") && !isEpgCacheExpired() -> {
                Completable.complete()
            }
            !keyValuePairStorage.contains("media_epg_key_day_0") || isEpgCacheExpired() -> {
                updateAllMediaEpgCache()
            }
            else -> {
                updateNextDayMediaEpgCache()
            }
        }
    }

    private fun isEpgCacheExpired(): Boolean {
        if (!keyValuePairStorage.contains("media_epg_key_day_0")) {
            return true
        }

        // contains was checked above, so the current-time default is used only if the value is
        // absent when read, and then the cache counts as fresh.
        val cacheTs = keyValuePairStorage.getLong("media_epg_key_day_0", timeInMillis())
        val cacheCal = Calendar.getInstance()
        cacheCal.time = Date(cacheTs)

        val currentCal = Calendar.getInstance()
        currentCal.time = Date()

        val cacheDay = cacheCal.day
        val currentDay = currentCal.day

        // Expiry depends only on the day value of the two calendars, not on how many hours have
        // passed.
        return cacheDay != currentDay
    }

    private fun updateAllMediaEpgCache(): Completable {
        return userRepository.getCarrierId()
            .flatMapCompletable { carrierId ->
                mediaRepository.fetchAllEvents(carrierId)
                    .doOnComplete {
                        // doOnComplete runs only after a successful fetch, so a failure leaves
                        // both stamps unchanged and the next call tries again.
                        val cacheTime = timeInMillis()
                        keyValuePairStorage.putLong("media_epg_key_day_0", cacheTime)
                        keyValuePairStorage.putLong("media_epg_key_day_1", cacheTime)
                    }
            }
    }

    private fun updateNextDayMediaEpgCache(): Completable {
        return userRepository.getCarrierId()
            .flatMapCompletable { carrierId ->
                mediaRepository.fetchEventsForDay(carrierId,1)
            }
            .doOnComplete {
                // Day 0 keeps its older stamp, so expiry still follows the day of the last full
                // fetch.
                val cacheTime = timeInMillis()
                keyValuePairStorage.putLong("media_epg_key_day_1", cacheTime)
            }
    }

    /**
     * Changes channelNow in place and returns the same object. Only an EpgEvent whose category
     * name matches exactly and that is not adult content is kept. Any other TvEvent type is
     * removed.
     */
    fun filter(channelNow: ChannelNow, filter: String): ChannelNow {
        if (filter.isEmpty()) {
            return channelNow
        }

        val filteredShows = channelNow.shows.filterTo(ArrayList()) { item: TvEvent ->
            if (item is EpgEvent){
                item.mediaCategory?.name == filter && !item.isAdultContent()
            }else {
                false
            }
        }
        channelNow.shows = filteredShows

        return channelNow
    }
}
