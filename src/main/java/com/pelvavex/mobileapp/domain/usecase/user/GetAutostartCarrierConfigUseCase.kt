/*
 * Fetches the carrier from the user repository and maps it to its autostart flag, so callers
 * receive only that Boolean.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.repository.UserRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetAutostartCarrierConfigUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    operator fun invoke(): Single<Boolean> {
        return userRepository.getCarrier().map { it.autostart }
    }
}
