package com.pelvavex.mobileapp.di.modules

import dagger.Module

/**
 * Dagger module that declares no bindings.
 */
@Module
class PairedModule {
}
