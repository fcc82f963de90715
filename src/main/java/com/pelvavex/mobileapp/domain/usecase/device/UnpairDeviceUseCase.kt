/*
 * Unpairs by passing the device id from DeviceSpecProvider to the device API; the id is read when
 * invoke runs, not at subscription.
 */
package com.pelvavex.mobileapp.domain.usecase.device

import com.pelvavex.mobileapp.modules.data.api.DeviceApi
import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class UnpairDeviceUseCase @Inject constructor(private val deviceSpecProvider: DeviceSpecProvider,
    private val deviceApi: DeviceApi) {
  operator fun invoke(): Completable {
    return deviceApi.unpair(deviceSpecProvider.device.id)
  }
}
