/*
 * Returns the Config from the config repository as a Single and adds no caching, mapping or error
 * handling of its own.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.model.Config
import com.pelvavex.mobileapp.modules.data.repository.ConfigRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetConfigUseCase  @Inject constructor(
    private val configRepository: ConfigRepository
){

    operator fun invoke(): Single<Config> {
        return configRepository.getConfig()
    }
}
