/*
 * Converts legacy playback responses into PlayDto values, one at a time or as a list, keeping ok,
 * error_code and msg.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper

import com.pelvavex.mobileapp.domain.dto.PlayDto
import com.pelvavex.mobileapp.modules.legacydata.entity.PlayEntity

import javax.inject.Inject

class PlayEntityDtoMapper @Inject constructor() {

    fun transform(playEntity: PlayEntity): PlayDto {
        // ok and error_code are copied as they are, but a null msg throws NullPointerException.
        return PlayDto(playEntity.ok, playEntity.error_code, playEntity.msg!!)
    }

    fun transform(playEntityList: List<PlayEntity>?): List<PlayDto>? {
        // Null input gives null; otherwise there is one DTO per entity, in the same order.
        if (playEntityList == null) {
            return null
        }
        val playDtoList: MutableList<PlayDto> = ArrayList()
        for (playEntity in playEntityList) {
            val playDto = transform(playEntity)
            playDtoList.add(playDto)
        }
        return playDtoList
    }
}
