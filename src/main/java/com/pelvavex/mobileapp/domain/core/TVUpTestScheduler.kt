/*
 * Routes every RxScheduler request to one shared TestScheduler, so queued work runs only when
 * advanceTime moves its virtual clock forward.
 */
package com.pelvavex.mobileapp.domain.core

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit

class TVUpTestScheduler : RxScheduler {

    private val testScheduler: TestScheduler = TestScheduler()

    override fun computation(): Scheduler {
        return testScheduler
    }

    override fun io(): Scheduler {
        return testScheduler
    }

    override fun mainThread(): Scheduler {
        return testScheduler
    }

    /**
     * Runs all tasks due within the advanced window; by default the clock moves 10 milliseconds.
     */
    fun advanceTime(time: Long = 10, unit: TimeUnit = TimeUnit.MILLISECONDS) {
        testScheduler.advanceTimeBy(time, unit)
    }
}
