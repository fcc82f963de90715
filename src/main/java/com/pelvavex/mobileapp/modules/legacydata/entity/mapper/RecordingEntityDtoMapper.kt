/*
 * Maps a legacy recording to a RecordingDto that holds the mapped show and season statuses, using
 * RecordingStatusEntityDtoMapper for each. The functions sit on a companion object, so callers can
 * write either RecordingEntityDtoMapper.transform or RecordingEntityDtoMapper.Mapper.transform.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper

import com.pelvavex.mobileapp.domain.dto.RecordingDto
import com.pelvavex.mobileapp.domain.dto.RecordingStatusDto
import com.pelvavex.mobileapp.modules.legacydata.entity.RecordingEntity

import javax.inject.Inject

class RecordingEntityDtoMapper @Inject constructor() {

    companion object Mapper {
        fun transform(recordingEntity: RecordingEntity): RecordingDto {
            val show = recordingEntity.show
            // show and season are mapped independently, and either or both may be null; for
            // example, a show-only recording gives RecordingDto(status, null).
            val showRecordingStatusDto: RecordingStatusDto? =
                if (show != null) RecordingStatusEntityDtoMapper.Mapper.transform(show) else null
            var seasonRecordingStatusDto: RecordingStatusDto? = null
            val season = recordingEntity.season
            if (season != null) {
                seasonRecordingStatusDto = RecordingStatusEntityDtoMapper.Mapper.transform(season)
            }
            return RecordingDto(showRecordingStatusDto, seasonRecordingStatusDto)
        }

        /**
         * A null list maps to null; otherwise there is one DTO per entity, in order.
         */
        fun transform(recordingEntityList: List<RecordingEntity>?): List<RecordingDto>? {
            if (recordingEntityList == null) {
                return null
            }
            val recordingDtoList: MutableList<RecordingDto> = ArrayList()
            for (recordingEntity in recordingEntityList) {
                val recordingDto = RecordingEntityDtoMapper.Mapper.transform(recordingEntity)
                recordingDtoList.add(recordingDto)
            }
            return recordingDtoList
        }
    }
}
