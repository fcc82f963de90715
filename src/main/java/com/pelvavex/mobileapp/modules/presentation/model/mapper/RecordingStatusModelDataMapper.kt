/*
 * Copies the id and status of RecordingStatusDto objects into RecordingStatusModel objects, for
 * one item or for a nullable list. Unlike the companion objects in the other mappers, Mapper here
 * is a plain nested object. Callers must therefore name it, as RecordingModelDataMapper does with
 * RecordingStatusModelDataMapper.Mapper.transform.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper

import com.pelvavex.mobileapp.domain.dto.RecordingStatusDto
import com.pelvavex.mobileapp.modules.presentation.model.RecordingStatusModel

import javax.inject.Inject

class RecordingStatusModelDataMapper @Inject constructor() {

    object Mapper {

        fun transform(recordingStatusDto: RecordingStatusDto): RecordingStatusModel {

            return RecordingStatusModel(
                recordingStatusDto.id,
                recordingStatusDto.status
            )
        }

        /**
         * Null in gives null out; otherwise elements are mapped one by one in order.
         */
        fun transform(recordingStatusDtoList: List<RecordingStatusDto>?): List<RecordingStatusModel>? {

            return if (recordingStatusDtoList == null) {
                null;
            } else {

                val recordingStatusModelList: MutableList<RecordingStatusModel> = mutableListOf()

                recordingStatusDtoList
                    .forEach {
                        recordingStatusModelList.add(transform(it));
                    }

                recordingStatusModelList
            }
        }
    }
}
