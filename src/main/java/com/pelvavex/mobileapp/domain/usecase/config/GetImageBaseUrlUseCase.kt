/*
 * Returns the image base URL from the config repository as a Single, passing it through without
 * transformation.
 */
package com.pelvavex.mobileapp.domain.usecase.config

import com.pelvavex.mobileapp.modules.data.repository.ConfigRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetImageBaseUrlUseCase @Inject constructor(private val configRepository: ConfigRepository) {
  operator fun invoke(): Single<String> {
    return configRepository.getImageBaseUrl()
  }
}
