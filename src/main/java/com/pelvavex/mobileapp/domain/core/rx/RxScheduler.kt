/*
 * Supplies computation, I/O and main-thread schedulers so implementations can be swapped.
 */
package com.pelvavex.mobileapp.domain.core.rx

import io.reactivex.rxjava3.core.Scheduler

/**
 * Provider for scheduler.
 */
interface RxScheduler {
    fun computation(): Scheduler
    fun io(): Scheduler
    fun mainThread(): Scheduler
}
