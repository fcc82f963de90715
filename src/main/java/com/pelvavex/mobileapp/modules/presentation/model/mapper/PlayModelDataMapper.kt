/*
 * Copies a PlayDto's ok flag, error_code and msg, in that order, into a new PlayModel through a
 * stateless companion object named Mapper.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper

import com.pelvavex.mobileapp.domain.dto.PlayDto
import com.pelvavex.mobileapp.modules.presentation.model.PlayModel

import javax.inject.Inject

class PlayModelDataMapper @Inject constructor() {

    companion object Mapper {

        fun transform(playDto: PlayDto): PlayModel {

            return PlayModel(
                playDto.ok,
                playDto.error_code,
                playDto.msg
            )
        }
    }
}
