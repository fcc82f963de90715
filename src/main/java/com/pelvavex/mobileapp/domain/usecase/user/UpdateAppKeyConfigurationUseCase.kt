/*
 * Writes a list of app key configuration entries through the DAO's updateConfig and returns its
 * Completable.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.entity.user.AppKeyConfigurationEntity
import com.pelvavex.mobileapp.modules.data.persistance.dao.AppKeyConfigurationDao

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class UpdateAppKeyConfigurationUseCase @Inject constructor(
    private val appKeyConfigurationDao: AppKeyConfigurationDao
)  {

    fun invoke(config: List<AppKeyConfigurationEntity>): Completable {
        return appKeyConfigurationDao.updateConfig(config)
    }
}
