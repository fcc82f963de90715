/*
 * Narrows channel listings to shows whose media category name equals the filter stored in
 * SharedPrefsRepository. An empty stored filter leaves the input unchanged.
 */
package com.pelvavex.mobileapp.view.fragment.channellist.filterhelpers

import com.pelvavex.mobileapp.domain.respository.SharedPrefsRepository
import com.pelvavex.mobileapp.modules.data.model.ChannelNow
import com.pelvavex.mobileapp.modules.data.model.EpgEvent

object ChannelNowFilterHelper {

    @JvmStatic
    fun filter(channelsNowList: List<ChannelNow>, sharedPrefsRepository: SharedPrefsRepository): List<ChannelNow> {
        // With a filter set, channels left with no matching show are dropped. With no filter, the
        // same input list is returned.
        return if (sharedPrefsRepository.getFilter().isNotEmpty()) {
            val filtered = mutableListOf<ChannelNow>()
            for (channelNow in channelsNowList) {
                val filterChannelNow = filter(channelNow, sharedPrefsRepository)
                if (filterChannelNow.shows.isNotEmpty()) {
                    filtered.add(filterChannelNow)
                }
            }
            filtered
        } else {
            channelsNowList
        }
    }


    @JvmStatic
    fun filter(channelNow: ChannelNow, sharedPrefsRepository: SharedPrefsRepository): ChannelNow {
        if (sharedPrefsRepository.getFilter().isEmpty()) {
            return channelNow
        }
        // Shows that are not EpgEvent never match, so they are removed whenever a filter is set.
        val shows = channelNow.shows.filter {
            (it as? EpgEvent)?.mediaCategory?.name == sharedPrefsRepository.getFilter()
        }
        return if (shows.isEmpty()) {
            channelNow.copy(shows = listOf())
        } else {
            channelNow.copy(shows = shows)
        }
    }
}
