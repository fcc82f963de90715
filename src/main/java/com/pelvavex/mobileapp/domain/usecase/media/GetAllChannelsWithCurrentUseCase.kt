/*
 * Builds the channel list with each channel's current show. It first makes sure the EPG cache is
 * fresh, then loads cached channels, resolves the carrier id and asks MediaRepository for every
 * channel's current show. It can narrow shows to one category, maps the result to ChannelModel and
 * stores it as a serialized catalog. Cache freshness lives in keyValuePairStorage as day-0 and
 * day-1 timestamps, written only after a fetch completes. Because of andThen, any refresh must
 * complete before channels are read, and a refresh error fails the whole Single.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import android.util.Log
import com.pelvavex.mobileapp.modules.common.timeInMillis
import com.pelvavex.mobileapp.modules.data.day
import com.pelvavex.mobileapp.modules.data.gsonToString
import com.pelvavex.mobileapp.modules.data.model.ChannelNow
import com.pelvavex.mobileapp.modules.data.model.EpgEvent
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import com.pelvavex.mobileapp.modules.data.repository.UserRepository
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ChannelModelDataMapper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class GetAllChannelsWithCurrentUseCase @Inject constructor(
    private val mediaRepository: MediaRepository,
    private val userRepository: UserRepository,
    private val channelRepository: ChannelRepository,
    private val keyValuePairStorage: KeyValuePairStorage,
    private val channelModelDataMapper: ChannelModelDataMapper,
) {

    /**
     * An empty filter returns every channel unchanged. A non-empty filter keeps only channels left
     * with at least one matching show.
     */
    operator fun invoke(filter: String): Single<List<ChannelModel>> {
        return maybeUpdateEpgCache()
            .andThen(
                channelRepository.getChannelsFromCache()
                    .map { networkChannels -> networkChannels.map { it.channel } }
                    .flatMap { channels ->
                        userRepository.getCarrierId()
                            .flatMap { carrierId ->
                                mediaRepository.getChannelsWithCurrentShow(carrierId, channels)
                            }
                    }
                    .map {
                        // filter reassigns shows on the ChannelNow objects themselves. Example: a
                        // channel with a news event and a sports event, filtered by the sports
                        // category name, keeps one show; a channel with only news events is
                        // dropped.
                        val filteredChannelNow =
                            if (filter.isNotEmpty()) it
                                .map { channelNow -> filter(channelNow, filter) }
                                .filter { channelNow -> channelNow.shows.isNotEmpty() } else it

                        // The catalog is written only when the result is non-empty, so an empty
                        // result leaves the previously stored catalog in place.
                        if (filteredChannelNow.isNotEmpty()) {
                            val model = channelModelDataMapper.transformChannelPairsList(filteredChannelNow)
                            keyValuePairStorage.putString("key_channels_catalog", model.gsonToString())
                            model
                        } else {
                            arrayListOf()
                        }
                    }
            )
    }

    // Fetches all days when no EPG cache exists or it is stale, only the next day when the cache is partial.
    private fun maybeUpdateEpgCache(): Completable {
        // Day-0 checks come first, so a missing or expired day 0 always forces a full refresh even
        // when day 1 exists. Only a fresh day 0 with day 1 missing reaches the single-day fetch.
        return if (
            keyValuePairStorage.contains("media_epg_key_day_0") &&
            keyValuePairStorage.contains("media_epg_key_day_1") &&
            isEpgCacheExpired().not()
        ) {
            Completable.complete()
        } else if (keyValuePairStorage.contains("media_epg_key_day_0").not() || isEpgCacheExpired()) {
            updateAllMediaEpgCache()
        } else {
            updateNextDayMediaEpgCache()
        }
    }

    private fun isEpgCacheExpired(): Boolean {
        // The fallback is the current time, so a missing key counts as not expired.
        // maybeUpdateEpgCache checks contains separately so that case is still caught.
        val cache = keyValuePairStorage.getLong("media_epg_key_day_0", timeInMillis())
        val cacheCal = Calendar.getInstance().apply { time = Date(cache) }
        val currentCal = Calendar.getInstance().apply { time = Date() }
        val cacheCalDay = cacheCal.day
        val currentCalDay = currentCal.day
        Log.d(
            "cache isEpgCacheExpired GetAllChannelsEpgUseCase",
            "cache=$cache, cacheCal=$cacheCal, currentCal=$currentCal, cacheCalDay=$cacheCalDay, currentCalDay=$currentCalDay"
        )
        // Expiry compares only the day value of the two calendars; the time of day is ignored.
        return cacheCalDay != currentCalDay
    }

    private fun updateAllMediaEpgCache(): Completable {
        return userRepository.getCarrierId()
            .flatMapCompletable { carrierId ->
                mediaRepository.fetchAllEvents(carrierId)
                    .doOnComplete {
                        // Both keys get the same timestamp, so the next call sees a complete,
                        // fresh cache. This runs only on successful completion, so a failed fetch
                        // leaves the keys untouched and the next call retries.
                        val currentTimeMillis = timeInMillis()
                        keyValuePairStorage.putLong("media_epg_key_day_0", currentTimeMillis)
                        keyValuePairStorage.putLong("media_epg_key_day_1", currentTimeMillis)
                        Log.d(
                            "cache updateAllMediaEpgCache",
                            "currentTimeMillis=$currentTimeMillis"
                        )
                    }
            }
    }

    private fun updateNextDayMediaEpgCache(): Completable {
        return userRepository.getCarrierId()
            .flatMapCompletable { carrierId ->
                mediaRepository.fetchEventsForDay(carrierId, 1)
            }
            .doOnComplete {
                keyValuePairStorage.putLong("media_epg_key_day_1", timeInMillis())
            }
    }

    /**
     * Returns the same instance it receives. Shows are kept only if they are EpgEvent instances
     * whose category name equals filter exactly and that are not adult content.
     */
    fun filter(channelNow: ChannelNow, filter: String): ChannelNow {
        if (filter.isEmpty()) {
            return channelNow
        }
        channelNow.shows = channelNow.shows.filter {
            it is EpgEvent && it.mediaCategory?.name == filter && !it.isAdultContent()
        }
        return channelNow
    }
}
