/*
 * Reads the app key configuration for a key code from the DAO as a Maybe, so callers must handle
 * the case where nothing is emitted.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.entity.user.AppKeyConfigurationEntity
import com.pelvavex.mobileapp.modules.data.persistance.dao.AppKeyConfigurationDao
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject

class GetAppKeyConfigurationByKeyCodeUseCase @Inject constructor(
    private val appKeyConfigurationDao: AppKeyConfigurationDao
    ){

    operator fun invoke(keyCode: Int) : Maybe<AppKeyConfigurationEntity> {
        return appKeyConfigurationDao.getConfig(keyCode)
    }
}
