/*
 * Passes the app repository's app count through as a Single, adding no logic of its own.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.repository.AppRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetAppsCountUseCase @Inject constructor(private val appRepository: AppRepository) {

    operator fun invoke(): Single<Long> {
        return appRepository.getAppCount()
    }
}
