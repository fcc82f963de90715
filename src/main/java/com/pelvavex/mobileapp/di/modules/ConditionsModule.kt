/*
 * Empty Dagger module; it contributes no bindings to any graph.
 */
package com.pelvavex.mobileapp.di.modules

import dagger.Module

@Module
class ConditionsModule {
}
