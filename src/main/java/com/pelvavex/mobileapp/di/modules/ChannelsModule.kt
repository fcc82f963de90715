/*
 * Dagger module with no bindings, so including it adds nothing.
 */
package com.pelvavex.mobileapp.di.modules

import dagger.Module

@Module
class ChannelsModule
