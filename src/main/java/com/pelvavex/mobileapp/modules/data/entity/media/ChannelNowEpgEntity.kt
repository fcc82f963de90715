/*
 * Pairs one channel's current shows with the pagination info returned for that list.
 */
package com.pelvavex.mobileapp.modules.data.entity.media

import com.pelvavex.mobileapp.modules.data.entity.response.PaginationInfoResponse

data class ChannelNowEpgEntity(
        val channelWithEpgEntity: ChannelNowEntity,
        val paginationInfoResponse: PaginationInfoResponse
)
