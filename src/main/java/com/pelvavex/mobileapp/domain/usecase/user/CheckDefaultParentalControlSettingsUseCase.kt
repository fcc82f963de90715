/*
 * Makes sure the default parental control settings are marked as stored, then reports whether they
 * are. It reads the current settings through GetParentalControlSettingsUseCase, and the repository
 * answers the final check.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.repository.ParentalControlSettingsRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class CheckDefaultParentalControlSettingsUseCase @Inject constructor(
    private val getParentalControlSettingsUseCase: GetParentalControlSettingsUseCase,
    private val parentalControlSettingsRepository: ParentalControlSettingsRepository,
) {
    operator fun invoke(): Single<Boolean> {
        return getParentalControlSettingsUseCase()
            .isEmpty
            .flatMap {
                // If no settings are found, only the flag is queried. If settings exist, they are
                // saved first, and andThen holds the query until that save completes.
                if (it) {
                    parentalControlSettingsRepository.isDefaultParentalControlSettingsAlreadyStored()
                } else {
                    parentalControlSettingsRepository.saveAlreadyStoredDefaultParentalControlSettings()
                        .andThen(parentalControlSettingsRepository.isDefaultParentalControlSettingsAlreadyStored())
                }
            }
    }
}
