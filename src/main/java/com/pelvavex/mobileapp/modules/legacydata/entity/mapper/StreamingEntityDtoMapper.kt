/*
 * Copies the hls, dash, free and subs values from a streaming entity into a StreamingDto.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper

import com.pelvavex.mobileapp.domain.dto.StreamingDto
import com.pelvavex.mobileapp.modules.legacydata.entity.StreamingEntity

import javax.inject.Inject

class StreamingEntityDtoMapper @Inject constructor() {

    /**
     * Input must be non-null. Each value is passed through with no checks.
     */
    fun transform(streamingEntity: StreamingEntity): StreamingDto {
        return StreamingDto(
            hls = streamingEntity.getHls(),
            dash = streamingEntity.getDash(),
            free = streamingEntity.getFree(),
            subs = streamingEntity.getSubs()
        )
    }
}
