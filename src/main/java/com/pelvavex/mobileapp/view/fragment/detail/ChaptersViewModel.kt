/*
 * Loads an event's chapters, looks up the channel its media comes from, and publishes the season
 * and the mapped show models through chaptersDto. onViewCreated fetches both on the IO scheduler
 * and, once the value is set, calls refreshWatchLater. refreshWatchLater reads the published shows
 * and starts one watch-later check per show that has an eventId. Each subscription is handed to
 * forDisposing.
 */
package com.pelvavex.mobileapp.view.fragment.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelvavex.mobileapp.domain.core.rx.RxScheduler
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelByIdUseCase
import com.pelvavex.mobileapp.domain.usecase.media.CheckWatchLaterUseCase
import com.pelvavex.mobileapp.domain.usecase.media.GetEventChaptersUseCase
import com.pelvavex.mobileapp.modules.common.rx.applyIOScheduler
import com.pelvavex.mobileapp.modules.common.viewmodel.RxViewModel
import com.pelvavex.mobileapp.modules.data.error.Logger
import com.pelvavex.mobileapp.modules.data.model.TvEvent
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ChannelModelDataMapper
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

class ChaptersViewModel @Inject constructor(
    private val getEventChaptersUseCase: GetEventChaptersUseCase,
    private val getChannelByIdUseCase: GetChannelByIdUseCase,
    private val rxScheduler: RxScheduler,
    private val channelModelDataMapper: ChannelModelDataMapper,
    private val checkWatchLaterUseCase: CheckWatchLaterUseCase,
    logger: Logger
) : RxViewModel(logger) {

    /**
     * Nullable so a failed load can publish null. Observers must treat null, and the initial unset
     * state, as "no chapters".
     */
    private val _chaptersDto = MutableLiveData<ChaptersDto?>()
    val chaptersDto: LiveData<ChaptersDto?> = _chaptersDto

    fun onViewCreated(eventId: String, kind: TvEvent.Kind) {
            // The channel lookup starts only after the chapters arrive, because it needs
            // media.sourceId. A failure in either step ends in onError.
            getEventChaptersUseCase(eventId, kind)
                .flatMap { eventChapters ->
                    getChannelByIdUseCase(eventChapters.media.sourceId)
                        .map { channel ->
                            channel to eventChapters
                        }
                }
                .applyIOScheduler(rxScheduler)
                .subscribeBy(
                    onError = { _chaptersDto.value = null },
                    onSuccess = { (channel, eventChapters) ->
                        val channelModel = channelModelDataMapper.transformChannel(channel, eventChapters.chapters)
                        _chaptersDto.value = ChaptersDto(eventChapters.media.season, channelModel.shows ?: emptyList())
                        refreshWatchLater()
                    }
                ).forDisposing()
    }

    /**
     * Does nothing until a successful load has published shows. Each call starts fresh checks, so
     * calling it twice runs every check twice.
     */
    fun refreshWatchLater() {
        val shows = chaptersDto.value?.shows ?: return
        // onEach is used only for its side effects, and its result is dropped. Shows with a null
        // eventId are skipped. A failed check is ignored and leaves that show's earlier values as
        // they were.
        shows.onEach { model ->
            model.eventId?.let { eventId ->
                    checkWatchLaterUseCase(eventId)
                        .applyIOScheduler(rxScheduler)
                        .subscribeBy(
                            onError = { },
                            onSuccess = { (watchLaterExist, watchLaterSeconds) ->
                                // The model is changed in place and _chaptersDto is not set
                                // again, so observers see the new values only when they read
                                // the shows again. A false result clears the earlier flag.
                                model.seguirViendo = if (watchLaterExist) 1 else 0
                                model.seguirViendoSeconds = watchLaterSeconds.seguirViendoSeconds
                            }
                        ).forDisposing()
            }
        }
    }

    /**
     * season comes from the event's media. shows is an empty list when the mapper returns null
     * shows.
     */
    data class ChaptersDto(val season: Int, val shows: List<ShowModel>)
}
