/*
 * Declares reactive access to stored parental control settings: read them as a Maybe that can
 * complete empty, save or delete them as Completables, and query the adult filter flag and a flag
 * recording that the defaults were already stored.
 */
package com.pelvavex.mobileapp.modules.data.repository

import com.pelvavex.mobileapp.modules.data.model.ParentalControlSettings

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface ParentalControlSettingsRepository {
    fun isDefaultParentalControlSettingsAlreadyStored(): Single<Boolean>
    fun isAdultChannelFilterEnabled(): Single<Boolean>
    fun saveAlreadyStoredDefaultParentalControlSettings(): Completable
    fun saveParentalControlSettings(parentalControlSettings: ParentalControlSettings): Completable
    fun getParentalControlSettings(): Maybe<ParentalControlSettings>
    fun deleteParentalControlSettings(): Completable
}
