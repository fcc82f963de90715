/*
 * Maps legacy recording status entities, alone or in lists, to RecordingStatusDto values through
 * the nested Mapper object; the injectable outer class has no members of its own.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper

import com.pelvavex.mobileapp.domain.dto.RecordingStatusDto
import com.pelvavex.mobileapp.modules.legacydata.entity.RecordingStatusEntity

import javax.inject.Inject

class RecordingStatusEntityDtoMapper @Inject constructor() {

    object Mapper {
        fun transform(recordingStatusEntity: RecordingStatusEntity): RecordingStatusDto {
            // id and status are copied unchanged, with no null checks here.
            return RecordingStatusDto(recordingStatusEntity.id, recordingStatusEntity.status)
        }

        fun transform(recordingStatusEntityList: List<RecordingStatusEntity>?): List<RecordingStatusDto>? {
            // Null input gives null, and an empty list gives a new empty list.
            if (recordingStatusEntityList == null) {
                return null
            }
            val recordingStatusDtoList: MutableList<RecordingStatusDto> = ArrayList()
            for (recordingStatusEntity in recordingStatusEntityList) {
                val recordingStatusDto = transform(recordingStatusEntity)
                recordingStatusDtoList.add(recordingStatusDto)
            }
            return recordingStatusDtoList
        }
    }
}
