/*
 * Returns the device repository's list of registered devices as a Single, passing it through
 * without filtering or mapping.
 */
package com.pelvavex.mobileapp.domain.usecase.device

import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider
import com.pelvavex.mobileapp.modules.data.repository.DeviceRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class CheckRegisteredDevicesUseCase @Inject constructor(private val deviceRepository: DeviceRepository) {
  operator fun invoke(): Single<List<DeviceSpecProvider.Device>> {
    return deviceRepository.checkRegisteredDevices()
  }
}
