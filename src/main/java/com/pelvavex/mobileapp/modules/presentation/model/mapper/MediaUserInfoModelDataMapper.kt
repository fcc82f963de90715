/*
 * Converts MediaUserInfoDto objects into MediaUserInfoModel objects, singly or as a list, and
 * copies the id, times and seguirViendo fields unchanged. A nested recording goes to
 * RecordingModelDataMapper, which in turn maps its show and season statuses. A missing recording
 * stays null.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper

import com.pelvavex.mobileapp.domain.dto.MediaUserInfoDto
import com.pelvavex.mobileapp.modules.presentation.model.MediaUserInfoModel

import javax.inject.Inject

class MediaUserInfoModelDataMapper @Inject constructor() {

    companion object Mapper {

        fun transform(mediaUserInfoDto: MediaUserInfoDto): MediaUserInfoModel {

            return MediaUserInfoModel(
                mediaUserInfoDto.id,
                mediaUserInfoDto.eventId,
                mediaUserInfoDto.beginTime,
                mediaUserInfoDto.endTime,
                (if (mediaUserInfoDto.recording != null) RecordingModelDataMapper.Mapper.transform(mediaUserInfoDto.recording!!) else null),
                mediaUserInfoDto.seguirViendo,
                mediaUserInfoDto.seguirViendoSeconds
            )
        }

        /**
         * A null list returns null; otherwise each element goes through the single-item transform,
         * which gives a list of the same size and order.
         */
        fun transform(mediaUserInfoDtoList: List<MediaUserInfoDto>?): List<MediaUserInfoModel>? {

            return if (mediaUserInfoDtoList == null) {
                null;
            } else {

                val mediaUserInfoModelList: MutableList<MediaUserInfoModel> = mutableListOf()

                mediaUserInfoDtoList
                    .forEach {
                        mediaUserInfoModelList.add(transform(it));
                    }

                mediaUserInfoModelList
            }
        }
    }
}
