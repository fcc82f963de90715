/*
 * Bundles a ChannelNow and a PaginationInfoProvider into one data class value.
 */
package com.milevo.android.data.model

import com.pelvavex.mobileapp.modules.data.model.ChannelNow
import com.pelvavex.mobileapp.modules.data.model.PaginationInfoProvider

data class ChannelNowEpg(
        val channelNow: ChannelNow,
        val paginationInfoProvider: PaginationInfoProvider
)
