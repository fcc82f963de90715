/*
 * Wraps the message of a legacy default response in a DefaultResponseDto.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper

import com.pelvavex.mobileapp.domain.dto.DefaultResponseDto
import com.pelvavex.mobileapp.modules.legacydata.entity.DefaultResponseEntity

import javax.inject.Inject

class DefaultResponseEntityDtoMapper @Inject constructor() {

    fun transform(defaultResponseEntity: DefaultResponseEntity): DefaultResponseDto? {
        // A null message throws NullPointerException; otherwise the result is never null.
        return DefaultResponseDto(message = defaultResponseEntity.message!!)
    }
}
