package com.pelvavex.mobileapp.view.activity

import android.content.Intent
import android.os.Looper
import com.google.android.exoplayer2.Player
import com.pelvavex.mobileapp.MobileApplication
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelListOnceUseCase
import com.pelvavex.mobileapp.domain.usecase.media.GetAllChannelsWithCurrentUseCase
import com.pelvavex.mobileapp.domain.usecase.user.GetChannelsCdnSyncUseCase
import com.pelvavex.mobileapp.domain.usecase.user.LoginUseCase
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ChannelModelDataMapper
import com.pelvavex.mobileapp.view.fragment.PlayerFragment
import com.pelvavex.mobileapp.view.widget.player.ExoPlayerView
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app after ana's login, with the channel list and the guide that the main screen loads. */
object PlaybackSession {
    val app get() = RuntimeEnvironment.getApplication() as MobileApplication
    private val component get() = app.applicationComponent

    fun <T : Any> Single<T>.io(): T = subscribeOn(Schedulers.io()).blockingGet()

    fun login() {
        val user = LoginUseCase(component.userRepository()).invoke("ana", "ana12345", null).io()
        component.exposeUserDataManager().manageUserActiveLogged(user)
        GetChannelsCdnSyncUseCase(component.exposeChannelRepository()).invoke(user).subscribeOn(Schedulers.io()).blockingAwait()
        GetChannelListOnceUseCase(component.userRepository(), component.exposeChannelRepository()).invoke().io()
    }

    /** The channel's show on air now, as the channel lists hand it to the player. */
    fun liveShow(channelName: String): ShowModel {
        val channel: ChannelModel = GetAllChannelsWithCurrentUseCase(component.exposeMediaRepository(), component.userRepository(),
            component.exposeChannelRepository(), component.keyValuePairStorage(), ChannelModelDataMapper()).invoke("").io()
            .first { it.name == channelName }
        return channel.shows!!.first().also { it.channelData = channel }
    }

    /** Runs the main looper (and the clock) until done or the time is up. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        return done()
    }

    fun play(show: ShowModel): ActivityController<PlayerActivity> {
        val intent = Intent(app, PlayerActivity::class.java).putExtra("PlayerActivity.extras.show", show)
        val controller = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        idleUntil { controller.get().player()?.playbackState == Player.STATE_READY }
        return controller
    }

    val PlayerActivity.fragment get() = supportFragmentManager.findFragmentById(R.id.content) as PlayerFragment?

    /** The player in the fragment's view, as its controller drives it. */
    fun PlayerActivity.player(): Player? = fragment?.view?.findViewById<ExoPlayerView>(R.id.video_view)?.controller?.player
}
