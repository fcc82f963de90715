/*
 * Looks up one App by its id directly in the apps DAO, without going through a repository, and
 * returns the DAO's Single.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.model.App
import com.pelvavex.mobileapp.modules.data.persistance.dao.AppsDao
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetAppByIdUseCase @Inject constructor(
    private val appsDao: AppsDao
) {

    operator fun invoke(id:String): Single<App> = appsDao.getAppById(id)

}
