package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.repository.AppRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class FetchAppsUseCase @Inject constructor(
    private val appRepository: AppRepository
    ){

    /**
     * Removes all the prior app data and fetches the apps by category again
     */
    operator fun invoke() : Completable {
     // The fetch is subscribed only after delete completes, and a delete error skips it.
     // ignoreElement drops the fetched list.
     return appRepository.delete()
            .andThen(appRepository.getAppsByCategory().ignoreElement())
    }
}
