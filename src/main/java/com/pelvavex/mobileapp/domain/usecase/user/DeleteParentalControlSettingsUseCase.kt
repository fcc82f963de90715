/*
 * Clears the saved parental control settings through the repository, and subscribers to the
 * returned Completable learn only whether the delete finished or failed.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.repository.ParentalControlSettingsRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class DeleteParentalControlSettingsUseCase @Inject constructor(
    private val parentalControlSettingsRepository: ParentalControlSettingsRepository
) {

    operator fun invoke(): Completable {
        return parentalControlSettingsRepository.deleteParentalControlSettings()
    }
}
