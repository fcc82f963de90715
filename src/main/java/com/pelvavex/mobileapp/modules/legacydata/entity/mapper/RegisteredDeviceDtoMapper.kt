/*
 * Copies registered-device records into domain DTOs field by field, either singly or as a list
 * that keeps the input order.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper

import com.pelvavex.mobileapp.domain.dto.RegisteredDeviceDto

import javax.inject.Inject

class RegisteredDeviceDtoMapper @Inject constructor() {

    fun transform(registeredDeviceEntity: RegisteredDeviceEntity): RegisteredDeviceDto {
        return RegisteredDeviceDto(
            registeredDeviceEntity.id,
            registeredDeviceEntity.name,
            registeredDeviceEntity.model,
            registeredDeviceEntity.manufacturer
        )
    }

    /**
     * Maps each element through the single-record overload, so the result has the same size and
     * order, and an empty list gives an empty list.
     */
    fun transform(registeredDeviceEntity: List<RegisteredDeviceEntity>): List<RegisteredDeviceDto> {
        return registeredDeviceEntity.map { transform(it) }
    }
}
