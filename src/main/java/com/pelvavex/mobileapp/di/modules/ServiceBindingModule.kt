/*
 * Provides one app-wide Service value, parsed from the service_name string resource.
 */
package com.pelvavex.mobileapp.di.modules

import android.content.Context

import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.modules.data.model.Service

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ServiceBindingModule {

    @Provides
    @Singleton
    fun bindService(context: Context): Service {
        val service = context.getString(R.string.service_name)
        // Scoped @Singleton, so the resource is read and parsed once per component.
        return Service.fromString(service)
    }
}
