/*
 * Pairs a list of channel results with the pagination info for that page.
 */
package com.pelvavex.mobileapp.modules.data.model

data class TodayShows(
    val shows: List<ChannelModel>,
    val paginationInfoProvider: PaginationInfoProvider
)
