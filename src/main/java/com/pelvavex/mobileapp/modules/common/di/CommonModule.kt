/*
 * Supplies the app's SharedPreferences and pulls in CommonBindingModule, so installing this module
 * also brings in every common interface binding.
 */
package com.pelvavex.mobileapp.modules.common.di

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module(includes = [
    CommonBindingModule::class
])
class CommonModule {

    @Provides
    @Singleton
    fun provideSharedPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            SHARED_PREFS_FILENAME,
            Context.MODE_PRIVATE
        )
    }

    companion object {
        const val SHARED_PREFS_FILENAME = "tvup_shared_prefs"
    }
}
