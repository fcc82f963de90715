/*
 * Copies the legacy configuration URLs into a ConfigDto and nests the two Widevine license values
 * in a ConfigWidevineDto.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper

import com.pelvavex.mobileapp.domain.dto.ConfigDto
import com.pelvavex.mobileapp.domain.dto.ConfigWidevineDto
import com.pelvavex.mobileapp.modules.legacydata.entity.ConfigEntity

import javax.inject.Inject

class ConfigEntityDtoMapper @Inject constructor() {
    fun transform(configEntity: ConfigEntity): ConfigDto {
        // A ConfigWidevineDto is always created; when widevine is null, both of its licenses are
        // null rather than the object itself.
        return ConfigDto(
            configEntity.urlRegister,
            configEntity.urlAccount,
            configEntity.urlHelp,
            configEntity.urlPrivacity,
            configEntity.urlControlParental,
            configEntity.urlForgotPassword,
            configEntity.urlLink,
            ConfigWidevineDto(
                configEntity.widevine?.channelLicense,
                configEntity.widevine?.vodLicense
            )
        )
    }
}
