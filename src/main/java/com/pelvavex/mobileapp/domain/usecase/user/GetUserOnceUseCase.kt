/*
 * Fetches the user once from the user repository as a Single, which emits one value or an error
 * and then ends.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.model.User
import com.pelvavex.mobileapp.modules.data.repository.UserRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetUserOnceUseCase @Inject constructor(
    private val userRepository: UserRepository
){

    operator fun invoke(): Single<User> = userRepository.getUser()
}
