/*
 * Turns legacy conditions text into a ConditionsDto formatted for HTML display.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper

import com.pelvavex.mobileapp.domain.dto.ConditionsDto
import com.pelvavex.mobileapp.modules.legacydata.entity.ConditionsEntity

import javax.inject.Inject

class ConditionsEntityDtoMapper @Inject constructor() {

    fun transform(conditionsEntity: ConditionsEntity): ConditionsDto {
        // Line breaks become HTML breaks
        val conditions = conditionsEntity.conditions!!.replace("\n", "<br>")
        return ConditionsDto(conditions)
    }
}
