/*
 * Asks the config repository to update the config and returns a Completable that carries only
 * success or error, not a value.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.repository.ConfigRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class GetUpdateConfigUseCase @Inject constructor(
        private val configRepository: ConfigRepository
) {

    operator fun invoke() : Completable {
        return configRepository.updateConfig()
    }
}
