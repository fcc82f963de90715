/*
 * Returns the full list of apps from the app repository as a single emission, with no filtering or
 * sorting done here.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.model.App
import com.pelvavex.mobileapp.modules.data.repository.AppRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetAppFullListUseCase @Inject constructor(
    private val appRepository: AppRepository
    ){

    operator fun invoke() : Single<List<App>> = appRepository.getApps()

}
