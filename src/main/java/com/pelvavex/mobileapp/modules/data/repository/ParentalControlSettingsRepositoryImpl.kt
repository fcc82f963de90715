/*
 * Persists parental control settings in SharedPreferences behind RxJava wrappers. Each method
 * wraps its read or write in fromCallable, so storage is touched only on subscription and on the
 * subscriber's thread. Settings are stored under separate keys: the PIN string, the age's numeric
 * value, the adult filter flag, and the time frames as a set of numeric codes written as strings.
 * parentalControlSettings rebuilds the object only when the PIN, age and time keys all exist.
 * Writes go through apply, so they update memory at once and reach disk asynchronously.
 */
package com.pelvavex.mobileapp.modules.data.repository

import android.content.SharedPreferences

import com.pelvavex.mobileapp.modules.data.model.ParentalControlSettings

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class ParentalControlSettingsRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : ParentalControlSettingsRepository {

    /**
     * Values already on disk are found by these exact key strings, so changing any of them loses
     * what was stored under the old text.
     */
    companion object {
        private const val PIN_KEY = "PIN_KEY"
        private const val AGE_KEY = "AGE_KEY"
        private const val TIME_KEY = "TIME_KEY"
        private const val FILTER_KEY = "FILTER_ADULTS_KEY"
        private const val ALREADY_STORED_DEFAULT_PC_SETTINGS_KEY = "ALREADY_STORED_ DEFAULT_PC_SETTINGS_KEY"
    }

    override fun saveAlreadyStoredDefaultParentalControlSettings(): Completable {
        return Completable.fromCallable {
            // The with block's return value is ignored; the Completable completes once the lambda
            // returns.
            with(sharedPreferences.edit()) {
                putBoolean(ALREADY_STORED_DEFAULT_PC_SETTINGS_KEY, true)
                apply()
            }
        }
    }

    override fun isDefaultParentalControlSettingsAlreadyStored(): Single<Boolean> {
        return Single.fromCallable {
            sharedPreferences.getBoolean(ALREADY_STORED_DEFAULT_PC_SETTINGS_KEY, false)
        }
    }

    override fun saveParentalControlSettings(parentalControlSettings: ParentalControlSettings): Completable {
        return Completable.fromCallable {
            with(sharedPreferences.edit()) {
                putString(PIN_KEY, parentalControlSettings.pin)
                putInt(AGE_KEY, parentalControlSettings.age.value)
                putBoolean(FILTER_KEY, parentalControlSettings.filterAdultChannels)
                // Each time frame becomes its code and then a decimal string; for example, Morning
                // and Night are stored as {"0","2"}.
                putStringSet(TIME_KEY, parentalControlSettings.timeFrames.map{mapInt(it)}.map{it.toString()}.toSet())
                apply()
            }
        }
    }

    override fun getParentalControlSettings(): Maybe<ParentalControlSettings> {
        // Maybe.fromCallable completes empty when the callable returns null, so missing settings
        // produce an empty Maybe rather than an error.
        return Maybe.fromCallable { parentalControlSettings() }
    }

    override fun deleteParentalControlSettings(): Completable {
        // Removes only the PIN, age and time keys; the adult filter and defaults-stored flags stay
        // set, so isAdultChannelFilterEnabled keeps its last saved value.
        return Completable.fromCallable {
            with(sharedPreferences.edit()) {
                remove(PIN_KEY)
                remove(AGE_KEY)
                remove(TIME_KEY)
                apply()
            }
        }
    }

    override fun isAdultChannelFilterEnabled(): Single<Boolean> {
        // Reports false when the filter has never been saved.
        return Single.fromCallable{ sharedPreferences.getBoolean(FILTER_KEY, false) }
    }

    private fun mapInt(time: ParentalControlSettings.Time) : Int{
        val result = when(time){
            ParentalControlSettings.Time.Morning -> 0
            ParentalControlSettings.Time.Afternoon -> 1
            ParentalControlSettings.Time.Night -> 2
        }
        return result
    }
    /**
     * Any code other than 0 or 1 maps to Night; for example, 5 becomes Night.
     */
    private fun mapTime(value: Int): ParentalControlSettings.Time{
        val result = when(value){
            0 ->  ParentalControlSettings.Time.Morning
            1 ->  ParentalControlSettings.Time.Afternoon
            else -> ParentalControlSettings.Time.Night
        }
        return result
    }

    private fun parentalControlSettings(): ParentalControlSettings? {
        // The filter key is not required here, because a missing value falls back to false.
        return if (sharedPreferences.contains(PIN_KEY) && sharedPreferences.contains(AGE_KEY) && sharedPreferences.contains(TIME_KEY)) {
            ParentalControlSettings(
                pin = sharedPreferences.getString(PIN_KEY, "") ?: "",
                age = mapAge(sharedPreferences.getInt(AGE_KEY, 0)),
                filterAdultChannels = sharedPreferences.getBoolean(FILTER_KEY, false),
                timeFrames = sharedPreferences.getStringSet(TIME_KEY, setOf())?.map{ mapTime(it.toInt()) }?.toSet() ?: setOf()
            )
        } else {
            null
        }
    }

    /**
     * first throws NoSuchElementException when no Age has the stored value, which the Maybe then
     * emits as an error.
     */
    private fun mapAge(value: Int) = ParentalControlSettings.Age.values().first { it.value == value }
}
