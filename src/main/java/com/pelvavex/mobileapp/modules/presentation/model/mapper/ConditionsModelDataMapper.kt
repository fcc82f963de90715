/*
 * Wraps the conditions value of a ConditionsDto in a ConditionsModel, copying it unchanged.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper

import com.pelvavex.mobileapp.domain.dto.ConditionsDto
import com.pelvavex.mobileapp.modules.presentation.model.ConditionsModel
import javax.inject.Inject

class ConditionsModelDataMapper @Inject
constructor() {

    fun transform(conditionsDto: ConditionsDto) = ConditionsModel(
            conditions = conditionsDto.conditions
    )

}
