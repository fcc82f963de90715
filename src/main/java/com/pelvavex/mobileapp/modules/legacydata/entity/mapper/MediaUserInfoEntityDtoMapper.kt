/*
 * Converts legacy per-user media records into MediaUserInfoDto values, one at a time or as lists,
 * handing any nested recording to RecordingEntityDtoMapper and copying the remaining fields.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper

import com.pelvavex.mobileapp.domain.dto.MediaUserInfoDto
import com.pelvavex.mobileapp.domain.dto.RecordingDto
import com.pelvavex.mobileapp.modules.legacydata.entity.MediaUserInfoEntity

import javax.inject.Inject

class MediaUserInfoEntityDtoMapper @Inject constructor() {

    fun transform(mediaUserInfoResponseEntity: MediaUserInfoEntity): MediaUserInfoDto {
        val id = mediaUserInfoResponseEntity.id
        val eventId = mediaUserInfoResponseEntity.eventId
        // A null beginTime stays null and any other value is copied as is; endTime below follows
        // the same rule.
        val beginTime =
            if (mediaUserInfoResponseEntity.beginTime == null) null else mediaUserInfoResponseEntity.beginTime
        val endTime =
            if (mediaUserInfoResponseEntity.endTime == null) null else mediaUserInfoResponseEntity.endTime
        var recording: RecordingDto? = null
        // The recording is mapped only when present, so the DTO's recording stays null otherwise.
        if (mediaUserInfoResponseEntity.recording != null) {
            recording =
                RecordingEntityDtoMapper.Mapper.transform(mediaUserInfoResponseEntity.recording!!)
        }
        // seguirViendo and seguirViendoSeconds are passed through without change.
        val seguirViendo = mediaUserInfoResponseEntity.seguirViendo
        val seguirViendoSeconds = mediaUserInfoResponseEntity.seguirViendoSeconds
        return MediaUserInfoDto(
            id, eventId, beginTime, endTime, recording, seguirViendo,
            seguirViendoSeconds
        )
    }

    /**
     * A null list maps to null and an empty one to an empty list; entries keep their order, so
     * three entities give three DTOs in the same positions.
     */
    fun transform(mediaUserInfoResponseEntityList: List<MediaUserInfoEntity>?): List<MediaUserInfoDto>? {
        if (mediaUserInfoResponseEntityList == null) {
            return null
        }
        val mediaUserInfoDtoList: MutableList<MediaUserInfoDto> =
            ArrayList()
        for (mediaUserInfoResponseEntity in mediaUserInfoResponseEntityList) {
            val mediaUserInfoDto =
                transform(
                    mediaUserInfoResponseEntity
                )
            mediaUserInfoDtoList.add(mediaUserInfoDto)
        }
        return mediaUserInfoDtoList
    }
}
