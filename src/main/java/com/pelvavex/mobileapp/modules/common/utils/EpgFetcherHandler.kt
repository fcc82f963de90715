/*
 * Shares the EPG fetch status app-wide through one BehaviorSubject that starts at EPG_LOADED, so
 * each new subscriber first gets the current status.
 */
package com.pelvavex.mobileapp.modules.common.utils

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.subjects.BehaviorSubject

object EpgFetcherHandler {
    enum class EpgStatus {
        FETCHING_EPG,
        EPG_LOADED
    }
    private val subject = BehaviorSubject.createDefault(EpgStatus.EPG_LOADED)
    /**
     * A slow subscriber keeps only the newest status.
     */
    val epgStatus: Flowable<EpgStatus> = subject.toFlowable(BackpressureStrategy.LATEST)

    fun notifyEpgBeingFetched() {
        subject.onNext(EpgStatus.FETCHING_EPG)
    }

    fun notifyEpgLoaded() {
        subject.onNext(EpgStatus.EPG_LOADED)
    }
}
