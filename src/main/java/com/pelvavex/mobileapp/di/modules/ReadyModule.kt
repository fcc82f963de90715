package com.pelvavex.mobileapp.di.modules

import dagger.Module

/**
 * Empty Dagger module with no provided or bound types.
 */
@Module
class ReadyModule {
}
