/*
 * Loads the stored app key configuration list from the DAO and hands it out as a Single.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.entity.user.AppKeyConfigurationEntity
import com.pelvavex.mobileapp.modules.data.persistance.dao.AppKeyConfigurationDao
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetAppKeyConfigurationListUseCase @Inject constructor(
    private val appKeyConfigurationDao: AppKeyConfigurationDao
    ){

    operator fun invoke() : Single<List<AppKeyConfigurationEntity>> {
        // switchIfEmpty turns an empty DAO result into an empty list, so subscribers get a list
        // rather than a bare completion.
        return appKeyConfigurationDao.getConfig().switchIfEmpty(Single.just(listOf()))
    }
}
