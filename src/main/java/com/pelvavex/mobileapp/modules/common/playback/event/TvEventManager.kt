/*
 * Tracks the programme currently airing on a tuned channel and publishes it to observers. Each
 * fetch asks TvEventManagerHandler for a Single, runs it through the shared RxScheduler and pushes
 * a successful result into one BehaviorSubject, which is read through eventStream. Both fetch
 * methods share currentEventDisposable, so starting a fetch cancels whichever request is still
 * pending. Failures are logged and never reach eventStream.
 */
package com.pelvavex.mobileapp.modules.common.playback.event

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler
import com.pelvavex.mobileapp.modules.common.rx.applyIOScheduler
import com.pelvavex.mobileapp.modules.data.error.Logger
import com.pelvavex.mobileapp.modules.data.model.Channel
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TvEventManager @Inject constructor(
    private val scheduler: RxScheduler,
    private val tvEventManagerHandler: TvEventManagerHandler,
    private val logger: Logger,
) {
    /**
     * BehaviorSubject replays the last event to each new subscriber, so a late observer sees the
     * current event at once; until the first successful fetch it emits nothing.
     */
    private val eventInfoSubject: BehaviorSubject<Event> = BehaviorSubject.create()
    /**
     * With LATEST, a slow subscriber receives only the newest pending event, and older undelivered
     * ones are dropped.
     */
    val eventStream: Flowable<Event> = eventInfoSubject.toFlowable(BackpressureStrategy.LATEST)

    /**
     * Holds the one in-flight request; both fetch methods replace it.
     */
    private var currentEventDisposable: Disposable? = null

    sealed class Event {
        data class EpgEvent(val event: com.pelvavex.mobileapp.modules.data.model.EpgEvent) : Event()
        data class FakeEvent(val event: com.pelvavex.mobileapp.modules.data.model.FakeEvent) : Event()
    }

    companion object {
        const val TAG = "TvEventManager"
    }

    fun onChannelTuned(channel: Channel) {
        fetchCurrentEventForChannel(channel = channel)
    }

    fun fetchCurrentEventForChannel(channel: Channel) {
        // Cancelling first stops a slow earlier response from overwriting the event for the
        // channel just tuned.
        currentEventDisposable?.dispose()

        currentEventDisposable = tvEventManagerHandler.getCurrentEventForChannel(channel = channel)
            .applyIOScheduler(scheduler)
            .subscribeBy(
                onSuccess = { event ->
                    eventInfoSubject.onNext(event)
                },
                onError = logger::logException,
            )
    }

    fun fetchFollowingEvent(event: Event.EpgEvent) {
        currentEventDisposable?.dispose()

        // The handler returns a bare EpgEvent, so it is wrapped here to match the subject's Event
        // type.
        currentEventDisposable = tvEventManagerHandler.getNextEvent(event = event)
            .map { Event.EpgEvent(it) }
            .doOnError(logger::logException)
            .applyIOScheduler(scheduler)
            .subscribeBy(
                onSuccess = { event ->
                    eventInfoSubject.onNext(event)
                },
                onError = logger::logException,
            )
    }
}
