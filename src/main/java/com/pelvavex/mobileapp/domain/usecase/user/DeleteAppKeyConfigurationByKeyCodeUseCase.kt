/*
 * Removes the stored app key configuration for the given key code by passing the call straight to
 * the DAO and returning its Completable unchanged.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.persistance.dao.AppKeyConfigurationDao
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class DeleteAppKeyConfigurationByKeyCodeUseCase @Inject constructor(
    private val appKeyConfigurationDao: AppKeyConfigurationDao
) {

    operator fun invoke(keyCode: Int): Completable = appKeyConfigurationDao.deleteByKeyCode(keyCode)
}
