/*
 * Answers whether a key code already has a stored configuration. It checks whether getConfig is
 * empty and inverts the answer, so a found entry gives true and no entry gives false.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.persistance.dao.AppKeyConfigurationDao

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class CheckAppKeyConfigurationAlreadyAssignedUseCase @Inject constructor(
    private val appKeyConfigurationDao: AppKeyConfigurationDao,
) {

    operator fun invoke(keyCode: Int): Single<Boolean> {
        return appKeyConfigurationDao.getConfig(keyCode)
            .isEmpty
            .map { isEmpty -> !isEmpty }
    }
}
