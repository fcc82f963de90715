package com.pelvavex.mobileapp.domain.exectuor;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Provides the scheduler on which use case results are delivered.
 */
public interface PostExecutionThread {
    /**
     * Nothing here fixes the thread; callers get whatever Scheduler the implementation supplies.
     */
    Scheduler getScheduler();
}
