/*
 * Passes show and channel requests straight to the injected TVupSearch and returns its lists
 * unchanged; getShows maps onto getPrograms.
 */
package com.pelvavex.mobileapp.domain.utils

import com.pelvavex.mobileapp.domain.dto.ChannelDto
import com.pelvavex.mobileapp.domain.dto.ShowDto
import javax.inject.Inject

class TVupSearchDb @Inject constructor(
    var tVupSearch: TVupSearch
) {
    fun getShows(): List<ShowDto> {
        return tVupSearch.getPrograms()
    }

    fun getChannels(): List<ChannelDto> {
        return tVupSearch.getChannels()
    }
}
