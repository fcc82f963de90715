/*
 * Makes every RxScheduler injection from this graph resolve to DefaultRxScheduler through a single
 * @Binds mapping.
 */
package com.pelvavex.mobileapp.modules.common.di

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler
import com.pelvavex.mobileapp.modules.common.rx.DefaultRxScheduler

import dagger.Binds
import dagger.Module

@Module
abstract class CommonRxModule {
    @Binds
    abstract fun bindRxScheduler(defaultRxScheduler: DefaultRxScheduler): RxScheduler
}
