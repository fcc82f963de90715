/*
 * Loads the device conditions from the device repository and hands back its Single as it is, with
 * no caching here.
 */
package com.pelvavex.mobileapp.domain.usecase.device

import com.pelvavex.mobileapp.modules.data.model.Conditions
import com.pelvavex.mobileapp.modules.data.repository.DeviceRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetConditionsUseCase @Inject constructor(private val deviceRepository: DeviceRepository) {
  fun getConditionsOnce(): Single<Conditions> {
    return deviceRepository.getConditions()
  }
}
