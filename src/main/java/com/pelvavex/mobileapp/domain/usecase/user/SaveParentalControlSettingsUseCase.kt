/*
 * Saves parental control settings supplied by the caller through the repository. It does not
 * validate them or add anything else.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.model.ParentalControlSettings
import com.pelvavex.mobileapp.modules.data.repository.ParentalControlSettingsRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class SaveParentalControlSettingsUseCase @Inject constructor(
    private val parentalControlSettingsRepository: ParentalControlSettingsRepository
){

    fun invoke(parentalControlSettings: ParentalControlSettings): Completable {
        return parentalControlSettingsRepository.saveParentalControlSettings(parentalControlSettings)
    }
}
