/*
 * Runs recording and watch-later actions for TV events through injected use cases and turns each
 * outcome into LiveData the view observes. Each public action builds an Rx chain the same way:
 * call a use case, apply applyIOScheduler, show loading on subscribe, hide it after termination,
 * then post a result event and register the subscription with forDisposing. Results go to separate
 * channels for general success, deletion success, watch-later success and errors. The deletion
 * methods first fetch the event's recording status, because the cancel-or-delete call needs both
 * the recording id and the event id from it.
 */
package com.pelvavex.mobileapp.view.fragment.recording

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelvavex.mobileapp.domain.core.rx.RxScheduler
import com.pelvavex.mobileapp.domain.usecase.media.CancelWatchLaterUseCase
import com.pelvavex.mobileapp.domain.usecase.media.SetWatchLaterUseCase
import com.pelvavex.mobileapp.domain.usecase.user.CancelOrDeleteRecordEventUseCase
import com.pelvavex.mobileapp.domain.usecase.user.CancelRecordEventUseCase
import com.pelvavex.mobileapp.domain.usecase.user.DeleteRecordEventUseCase
import com.pelvavex.mobileapp.domain.usecase.user.GetEventRecordingStatusUseCase
import com.pelvavex.mobileapp.domain.usecase.user.RecordEventUseCase
import com.pelvavex.mobileapp.modules.common.rx.applyIOScheduler
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager
import com.pelvavex.mobileapp.modules.common.viewmodel.RxViewModel
import com.pelvavex.mobileapp.modules.common.viewmodel.livedata.SingleShotEvent
import com.pelvavex.mobileapp.modules.data.error.Logger
import com.pelvavex.mobileapp.modules.data.model.TvEvent
import com.pelvavex.mobileapp.modules.presentation.utils.Utils
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

/**
 * Open so it can be subclassed; the logger is passed straight to RxViewModel, which supplies
 * makeLoadingVisible, showError and forDisposing.
 */
open class RecordingActionsViewModel @Inject constructor(
private val recordEventUseCase: RecordEventUseCase,
private val cancelOrDeleteRecordEventUseCase: CancelOrDeleteRecordEventUseCase,
private val deleteRecordEventUseCase: DeleteRecordEventUseCase,
private val cancelRecordEventUseCase: CancelRecordEventUseCase,
private val getEventRecordingStatusUseCase: GetEventRecordingStatusUseCase,
private val setWatchLaterUseCase: SetWatchLaterUseCase,
private val cancelWatchLaterUseCase: CancelWatchLaterUseCase,
private val scheduler: RxScheduler,
private val analyticsManager: AnalyticsManager,
logger: Logger
) : RxViewModel(logger) {

    /**
     * The Boolean is the success flag and the String holds an error code, or "" on success;
     * recordEvent and cancelRecord post here, and so does cancelWatchLater.
     */
    private val _successfulActionResult = MutableLiveData<SingleShotEvent<Pair<Boolean, String>>>()
    val successfulActionResult: LiveData<SingleShotEvent<Pair<Boolean, String>>>
        get() = _successfulActionResult

    /**
     * Only deletion flows post here, always as Pair(true, ""), so observers can react to removals
     * separately from recordings.
     */
    private val _successfulDeletedActionResult = MutableLiveData<SingleShotEvent<Pair<Boolean, String>>>()
    val successfulDeletedActionResult: LiveData<SingleShotEvent<Pair<Boolean, String>>>
        get() = _successfulDeletedActionResult

    /**
     * Carries no data; an event arriving here means setWatchLaterUseCase completed.
     */
    private val _successfulWatchLaterActionResult = MutableLiveData<SingleShotEvent<Unit>>()
    val successfulWatchLaterActionResult: LiveData<SingleShotEvent<Unit>>
        get() = _successfulWatchLaterActionResult

    private val _errorActionResult = MutableLiveData<SingleShotEvent<String>>()
    val errorActionResult: LiveData<SingleShotEvent<String>>
        get() = _errorActionResult

    private val mutableSeriesRecordingActionsResult = MutableLiveData<String>()
    val seriesRecordingActionsResult: LiveData<String>
        get() = mutableSeriesRecordingActionsResult

    fun recordEpisode(event: TvEvent) {
        recordEvent(event, false)
    }

    fun recordSeason(event: TvEvent) {
        recordEvent(event, true)
    }

    /**
     * Failures are not sent to showError here; they are posted as Pair(false, code) on the success
     * channel, so the observer handles both outcomes in one place. Assigning value requires the
     * callbacks to arrive on the main thread, because LiveData.setValue is main-thread only.
     */
    private fun recordEvent(event: TvEvent, isSerie: Boolean) {
        analyticsManager.trackEvent("Grabar")
        // 1 records the whole season, 0 a single episode
        recordEventUseCase.invoke(event, if (isSerie) 1 else 0)
            .applyIOScheduler(scheduler)
            .doOnSubscribe { makeLoadingVisible(true) }
            .doAfterTerminate { makeLoadingVisible(false) }
            .subscribeBy(onError = {
                _successfulActionResult.value = SingleShotEvent(Pair(false, Utils.getRequestErrorCode(it)))
            }, onComplete = {
                _successfulActionResult.value = SingleShotEvent(Pair(true, ""))
            })
            .forDisposing()
    }

    /**
     * Takes a recording id, not an event id; errors go to showError rather than to
     * successfulActionResult.
     */
    fun cancelRecord(recordingId: String) {
        cancelRecordEventUseCase(recordingId)
            .applyIOScheduler(scheduler)
            .doOnSubscribe { makeLoadingVisible(true) }
            .doAfterTerminate { makeLoadingVisible(false) }
            .subscribeBy(onError = this::showError, onComplete = {
                _successfulActionResult.value = SingleShotEvent(Pair(true, ""))
            })
            .forDisposing()
    }

    fun deleteRecord(recordingId: String) {
        deleteRecordEventUseCase(recordingId)
            .applyIOScheduler(scheduler)
            .doOnSubscribe { makeLoadingVisible(true) }
            .doAfterTerminate { makeLoadingVisible(false) }
            .subscribeBy(onError = this::showError, onComplete = {
                _successfulDeletedActionResult.value = SingleShotEvent(Pair(true, ""))
            })
            .forDisposing()
    }

    /**
     * Takes an event id, looks up its recording status and passes the id and eventId from that
     * status to the cancel-or-delete use case. If the lookup fails, flatMapCompletable never runs
     * and the error reaches showError.
     */
    fun deleteRecording(eventId: String) {
        getEventRecordingStatusUseCase.invoke(eventId)
            .flatMapCompletable { cancelOrDeleteRecordEventUseCase(it.id, it.eventId) }
            .applyIOScheduler(scheduler)
            .doOnSubscribe { makeLoadingVisible(true) }
            .doAfterTerminate { makeLoadingVisible(false) }
            .subscribeBy(onError = this::showError, onComplete = {
                _successfulDeletedActionResult.value = SingleShotEvent(Pair(true, ""))
            })
            .forDisposing()
    }

    /**
     * Same chain as the String overload, keyed by event.tvEventId; the two must be kept in step.
     */
    fun deleteRecording(event: TvEvent) {
        getEventRecordingStatusUseCase.invoke(event.tvEventId)
            .flatMapCompletable { cancelOrDeleteRecordEventUseCase(it.id, it.eventId) }
            .applyIOScheduler(scheduler)
            .doOnSubscribe { makeLoadingVisible(true) }
            .doAfterTerminate { makeLoadingVisible(false) }
            .subscribeBy(onError = this::showError, onComplete = {
                _successfulDeletedActionResult.value = SingleShotEvent(Pair(true, ""))
            })
            .forDisposing()
    }

    /**
     * Success is reported on its own Unit channel instead of the Pair channel used by the
     * recording actions.
     */
    fun watchLater(event: TvEvent) {
        analyticsManager.trackEvent("Ver_m\u00e1s_tarde")
        setWatchLaterUseCase(event.tvEventId)
            .applyIOScheduler(scheduler)
            .doOnSubscribe { makeLoadingVisible(true) }
            .doAfterTerminate { makeLoadingVisible(false) }
            .subscribeBy(onError = this::showError, onComplete = {
                _successfulWatchLaterActionResult.value = SingleShotEvent(Unit)
            })
            .forDisposing()
    }

    /**
     * Success is posted to _successfulActionResult as Pair(true, ""), the same value a completed
     * recording produces.
     */
    fun cancelWatchLater(event: TvEvent) {
        cancelWatchLaterUseCase(event.tvEventId)
            .applyIOScheduler(scheduler)
            .doOnSubscribe { makeLoadingVisible(true) }
            .doAfterTerminate { makeLoadingVisible(false) }
            .subscribeBy(onError = this::showError, onComplete = {
                _successfulActionResult.value = SingleShotEvent(Pair(true, ""))
            })
            .forDisposing()
    }
}
