/*
 * Reads the saved parental control settings from the repository as a Maybe, so callers must handle
 * both an emitted settings object and a completion without a value.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.model.ParentalControlSettings
import com.pelvavex.mobileapp.modules.data.repository.ParentalControlSettingsRepository
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject

class GetParentalControlSettingsUseCase @Inject constructor(
    private val parentalControlSettingsRepository: ParentalControlSettingsRepository
) {

    operator fun invoke(): Maybe<ParentalControlSettings> {
        return parentalControlSettingsRepository.getParentalControlSettings()
    }
}
