/*
 * Looks up a channel through the channel repository and hands a ShowModel to a listener once the
 * lookup ends. onPlayChannel finds the channel by code, builds a show from a FakeEvent of it
 * through ShowModelDataMapper, and calls the listener only on success with a non-null result.
 * onPlayShowWithPlaceholderChannel looks up the channel by the id already in the show, writes the
 * mapped channel into that same ShowModel, and on failure or a missing id clears channelData and
 * still calls the listener. Both run the lookup through applyIOScheduler with the component's Rx
 * scheduler and return the Disposable of the subscription.
 */
package com.pelvavex.mobileapp.view.activity

import android.util.Log
import com.pelvavex.mobileapp.component.ApplicationComponent
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelByCodeUseCase
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelByIdUseCase
import com.pelvavex.mobileapp.modules.common.rx.applyIOScheduler
import com.pelvavex.mobileapp.modules.data.model.FakeEvent
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ChannelModelDataMapper
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ShowModelDataMapper
import io.reactivex.rxjava3.disposables.Disposable

object ShowModelHelper {

    private const val LOG_TAG = "ShowModelHelper"

    /**
     * Version of onPlayShowWithPlaceholderChannel
     * for fake events
     */
    @JvmStatic
    fun onPlayChannel(
        applicationComponent: ApplicationComponent,
        channelCode: String,
        listener: OnPlaceholderChannelReplacedListener
    ): Disposable {
        val channelRepository = applicationComponent.exposeChannelRepository()
        return GetChannelByCodeUseCase(channelRepository)
                    .invoke(channelCode)
                .applyIOScheduler(
                    scheduler = applicationComponent.exposeRxScheduler()
                )
                .subscribe({ channelData ->
                    ShowModelDataMapper().transformTVEvent(
                        channel = channelData,
                        tvEvent = FakeEvent(channelData),
                        isRecording = false
                    )?.also { showModel ->
                        listener.onReplaced(showModel)
                    }
                }, {
                    // A failed lookup is only logged; unlike onPlayShowWithPlaceholderChannel, the
                    // listener gets no call here.
                    Log.d(LOG_TAG, "notifyViewWithNullShowChannel()")
                })
    }

    /**
     * Mutates the caller's ShowModel in place, so the listener receives the same object with
     * channelData set to null.
     */
    private fun notifyViewWithNullShowChannel(
        showModel: ShowModel,
        listener: OnPlaceholderChannelReplacedListener
    ) {
        showModel.channelData = null
        listener.onReplaced(showModel)
    }

    @JvmStatic
    fun onPlayShowWithPlaceholderChannel(
        applicationComponent: ApplicationComponent,
        showModel: ShowModel,
        onPlaceholderChannelReplacedListener: OnPlaceholderChannelReplacedListener
    ): Disposable? {
        val mapper = ChannelModelDataMapper()
        val channelRepository = applicationComponent.exposeChannelRepository()
        val useCase = GetChannelByIdUseCase(channelRepository)
        // With no channelData or a null id no lookup runs: the listener is called at once with
        // channelData cleared, and null is returned instead of a Disposable.
        return  showModel.channelData?.id?.let { channelId ->
            useCase.invoke(channelId)
                    .applyIOScheduler(
                        scheduler = applicationComponent.exposeRxScheduler()
                    )
                    .subscribe({ channel ->
                        showModel.channelData = mapper.transformChannel(channel)
                        onPlaceholderChannelReplacedListener.onReplaced(showModel)
                    }, {
                        notifyViewWithNullShowChannel(showModel, onPlaceholderChannelReplacedListener)
                    })
        }?: run {
            notifyViewWithNullShowChannel(showModel, onPlaceholderChannelReplacedListener)
            null
        }
    }

    interface OnPlaceholderChannelReplacedListener {
        fun onReplaced(showModel: ShowModel)
    }

    interface OnPlaceholderChannelReplacedFakeEventListener {
        fun onReplacedFakeEvent(showModel: FakeEvent)
    }
}
