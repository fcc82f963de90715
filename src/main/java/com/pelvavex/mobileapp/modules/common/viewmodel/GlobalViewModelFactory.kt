/*
 * Creates ViewModels from an injected map from class to provider, with one shared factory
 * instance.
 */
package com.pelvavex.mobileapp.modules.common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class GlobalViewModelFactory @Inject constructor(
    private val viewModelsRegistry: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Lookup uses the exact class as key; an unregistered class throws IllegalStateException
        // via error().
        return viewModelsRegistry[modelClass]?.get() as T?
            ?: error("requested VM $modelClass not found")
    }
}
