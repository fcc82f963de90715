/*
 * Returns the carrier from the user repository unchanged, while GetAutostartCarrierConfigUseCase
 * reads the same source but emits only the autostart flag.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.model.Carrier
import com.pelvavex.mobileapp.modules.data.repository.UserRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetCarrierUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    operator fun invoke(): Single<Carrier> {
        return userRepository.getCarrier()
    }
}
