/*
 * Asks the user repository to update the user, and the Completable reports only success or error,
 * not the updated data.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.repository.UserRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class ForceUserUpdateUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    operator fun invoke(): Completable {
        return userRepository.updateUser()
    }
}
