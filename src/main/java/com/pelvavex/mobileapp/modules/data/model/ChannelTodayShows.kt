/*
 * Bundles a ChannelModel with a PaginationInfoProvider in one immutable value.
 */
package com.pelvavex.mobileapp.modules.data.model

data class ChannelTodayShows(
    val channelWithEpg: ChannelModel,
    val paginationInfoProvider: PaginationInfoProvider
)
