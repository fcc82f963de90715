/*
 * Wraps the conditions value of a pairing conditions entity in the Conditions model and copies it
 * unchanged.
 */
package com.pelvavex.mobileapp.modules.data.entity.user.mapper

import com.pelvavex.mobileapp.modules.data.entity.pairing.ConditionsEntity
import com.pelvavex.mobileapp.modules.data.model.Conditions

object ConditionsEntityMapper {

    fun transform(conditionsEntity: ConditionsEntity): Conditions {
        return Conditions(
            conditions = conditionsEntity.conditions
        )
    }
}
