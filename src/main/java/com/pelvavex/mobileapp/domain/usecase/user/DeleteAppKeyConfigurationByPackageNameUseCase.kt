/*
 * Removes the stored app key configuration for the given package name by passing the call directly
 * to the DAO and returning its Completable as is.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.persistance.dao.AppKeyConfigurationDao
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class DeleteAppKeyConfigurationByPackageNameUseCase @Inject constructor(
    private val appKeyConfigurationDao: AppKeyConfigurationDao
) {

    operator fun invoke(packageName: String): Completable = appKeyConfigurationDao.deleteByPackageName(packageName)
}
