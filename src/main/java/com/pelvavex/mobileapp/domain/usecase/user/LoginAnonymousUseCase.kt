/*
 * Logs in an anonymous user and always yields a User, never an error. It fetches the plans for the
 * default carrier, stores them through the plans manager and the user data manager, and continues
 * only if the plans hold an anonymous plan. It then logs in with a built UserEntity, fetches the
 * anonymous user id, saves that id, and calls checkLogin before emitting the user. Any failure or
 * missing plan becomes a User with status ANONYMOUSERROR.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.common.utils.PlansManager
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager
import com.pelvavex.mobileapp.modules.data.entity.user.UserEntity
import com.pelvavex.mobileapp.modules.data.model.User
import com.pelvavex.mobileapp.modules.data.model.UserStatus
import com.pelvavex.mobileapp.modules.data.repository.UserRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class LoginAnonymousUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val userDataManager: UserDataManager,
    private val plansManager: PlansManager,
) {

    private val LOG_TAG = "LoginAnonymousUseCase"

    fun invoke(): Single<User> {
        return userRepository.getPlansByCarrier(userDataManager.defaultCarrierIdTivifyB2c)
            .flatMap { plansEntity ->
                plansManager.savePlansByCarrier(plansEntity)
                // The plans and the anonymous carrier are saved before the plan check, so they
                // stay stored even when the result is ANONYMOUSERROR.
                userDataManager.saveUserAnonymousCarrier(plansEntity)
                if (plansEntity.hasAnonymousPlan()) {
                    // anonymousPlan() may still return null after hasAnonymousPlan() is true; that
                    // case returns the error user from the flatMap.
                    val plansEntityAnonymousPlan = plansEntity.anonymousPlan() ?: return@flatMap Single.just(
                        User(status = UserStatus.ANONYMOUSERROR)
                    )
                    userDataManager.saveUserDefaultChannel(plansEntityAnonymousPlan)
                    // A null device id is sent as an empty string, not as null.
                    val domainEntity = UserEntity(
                        userDataManager.deviceId() ?: "",
                        plansEntity,
                        plansEntityAnonymousPlan,
                        UserStatus.ANONYMOUS.status,
                        "99999"
                    )
                    userRepository.loginAnonymous(domainEntity)
                        .flatMap { ret ->
                            userRepository.getUserIdForAnonymous().map { Pair(ret, it) }
                        }
                        .flatMap { pair ->
                            val user = pair.first
                            val userId = pair.second.userId
                            // If the repository returns no user id, nothing is saved and
                            // anonymousUserId keeps its value from loginAnonymous.
                            userId?.let {
                                user.anonymousUserId = userId
                                userDataManager.saveUserId(userId)
                                userDataManager.saveUserAnonymousId(userId)
                            }
                            // The checkLogin result is discarded and the user from loginAnonymous
                            // is emitted, but a checkLogin failure still ends in ANONYMOUSERROR.
                            userRepository.checkLogin().map { user }
                        }
                        .onErrorResumeNext {
                            // Catches failures of loginAnonymous, getUserIdForAnonymous and
                            // checkLogin.
                            Single.just(
                                User(status = UserStatus.ANONYMOUSERROR)
                            )
                        }
                    } else {
                        Single.just(
                            User(status = UserStatus.ANONYMOUSERROR)
                        )
                    }
                }
            .onErrorResumeNext {
                // Catches failures of getPlansByCarrier and exceptions thrown by the save calls
                // inside the outer flatMap.
                Single.just(
                    User(status = UserStatus.ANONYMOUSERROR)
                )
            }
    }
}
