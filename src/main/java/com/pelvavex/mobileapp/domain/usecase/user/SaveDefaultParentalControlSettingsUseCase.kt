/*
 * Stores a fixed set of parental control settings as the defaults, then marks in the repository
 * that these defaults have been stored.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.model.ParentalControlSettings
import com.pelvavex.mobileapp.modules.data.repository.ParentalControlSettingsRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class SaveDefaultParentalControlSettingsUseCase @Inject constructor(
    private val parentalControlSettingsRepository: ParentalControlSettingsRepository
){

    fun invoke(): Completable {
        // andThen makes the marker save run only after the settings save completes; if the first
        // save fails, the marker is not saved. The settings use the ADULTOS age, false for the
        // flag, and all three time slots.
        return parentalControlSettingsRepository.saveParentalControlSettings(
            ParentalControlSettings(
                "1111",
                ParentalControlSettings.Age.ADULTOS,
                false,
                setOf(
                    ParentalControlSettings.Time.Morning,
                    ParentalControlSettings.Time.Afternoon,
                    ParentalControlSettings.Time.Night
                )
            )
        ).andThen(
            parentalControlSettingsRepository.saveAlreadyStoredDefaultParentalControlSettings()
        )
    }
}
