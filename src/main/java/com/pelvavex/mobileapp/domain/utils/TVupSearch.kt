/*
 * Supplies show and channel lists; TVupSearchDb reads both through it.
 */
package com.pelvavex.mobileapp.domain.utils

import com.pelvavex.mobileapp.domain.dto.ChannelDto
import com.pelvavex.mobileapp.domain.dto.ShowDto

interface TVupSearch {
    fun getPrograms(): List<ShowDto>

    fun getChannels(): List<ChannelDto>
}
