/*
 * Exposes acceptance of the device conditions by returning the device repository's Completable
 * unchanged, with no retry or scheduling added.
 */
package com.pelvavex.mobileapp.domain.usecase.device

import com.pelvavex.mobileapp.modules.data.repository.DeviceRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class AcceptConditionsUseCase @Inject constructor(private val deviceRepository: DeviceRepository) {
  fun acceptConditionsOnce(): Completable {
    return deviceRepository.acceptConditions()
  }
}
