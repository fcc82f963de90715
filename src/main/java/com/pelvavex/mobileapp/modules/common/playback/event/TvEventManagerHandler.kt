/*
 * Turns use-case results into TvEventManager events. The current-event lookup wraps a successful
 * result as EpgEvent and, if the use case fails, succeeds with a FakeEvent built from the channel.
 * The next-event lookup passes only the event id and returns the raw EpgEvent for the caller to
 * wrap.
 */
package com.pelvavex.mobileapp.modules.common.playback.event

import com.pelvavex.mobileapp.domain.usecase.media.GetCurrentEpgEventForChannelUseCase
import com.pelvavex.mobileapp.domain.usecase.media.GetNextEventUseCase
import com.pelvavex.mobileapp.modules.data.error.Logger
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.EpgEvent
import com.pelvavex.mobileapp.modules.data.model.buildFakeEvent
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TvEventManagerHandler @Inject constructor(
    private val getCurrentEpgEventForChannelUseCase: GetCurrentEpgEventForChannelUseCase,
    private val getNextEventUseCase: GetNextEventUseCase,
    private val logger: Logger,
) {

    companion object {
        const val TAG = "TvEventManagerHandler"
    }

    fun getCurrentEventForChannel(channel: Channel): Single<TvEventManager.Event> {
        return getCurrentEpgEventForChannelUseCase.invoke(channel)
            .map<TvEventManager.Event> { TvEventManager.Event.EpgEvent(it) }
            .onErrorReturnItem(TvEventManager.Event.FakeEvent(channel.buildFakeEvent()))
            .doOnError { logger.logException(it) }
    }

    /**
     * Only the id of the wrapped event is sent. Errors are passed on unchanged to the caller,
     * which logs them.
     */
    fun getNextEvent(event: TvEventManager.Event.EpgEvent): Single<EpgEvent> =
        getNextEventUseCase.invoke(event.event.id)
}
