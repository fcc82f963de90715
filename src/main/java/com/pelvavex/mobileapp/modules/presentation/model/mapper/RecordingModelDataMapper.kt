/*
 * Builds RecordingModel objects from RecordingDto objects, alone or in lists. Each recording
 * carries an optional show status and an optional season status. A present status is converted by
 * RecordingStatusModelDataMapper.Mapper and a missing one stays null, so a recording with only a
 * season gives a model whose show part is null.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper

import com.pelvavex.mobileapp.domain.dto.RecordingDto
import com.pelvavex.mobileapp.modules.presentation.model.RecordingModel

import javax.inject.Inject

class RecordingModelDataMapper @Inject constructor() {

    companion object Mapper {

        fun transform(recordingDto: RecordingDto): RecordingModel {

            return RecordingModel(
                if (recordingDto.show != null) RecordingStatusModelDataMapper.Mapper.transform(recordingDto.show!!) else null,
                if (recordingDto.season != null) RecordingStatusModelDataMapper.Mapper.transform(recordingDto.season!!) else null
            )
        }

        /**
         * A null list returns null and an empty list gives an empty one; element order is kept.
         */
        fun transform(recordingDtoList: List<RecordingDto>?): List<RecordingModel>? {

            return if (recordingDtoList == null) {
                null;
            } else {

                val recordingModelList: MutableList<RecordingModel> = mutableListOf()

                recordingDtoList
                    .forEach {
                        recordingModelList.add(transform(it));
                    }

                recordingModelList
            }
        }
    }
}
