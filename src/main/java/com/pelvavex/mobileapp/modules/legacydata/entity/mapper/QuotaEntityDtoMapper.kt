/*
 * Copies the used, medias and quota values of a legacy quota entity, in that order, into a
 * QuotaDto.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper

import com.pelvavex.mobileapp.domain.dto.QuotaDto
import com.pelvavex.mobileapp.modules.legacydata.entity.QuotaEntity

import javax.inject.Inject

class QuotaEntityDtoMapper @Inject constructor() {
    fun transform(quotaEntity: QuotaEntity): QuotaDto {
        return QuotaDto(quotaEntity.used, quotaEntity.medias, quotaEntity.quota)
    }
}
