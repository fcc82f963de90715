package com.pelvavex.mobileapp.view.activity

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.google.android.exoplayer2.Player
import com.pelvavex.mobileapp.MobileApplication
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelListOnceUseCase
import com.pelvavex.mobileapp.domain.usecase.media.GetAllChannelsWithCurrentUseCase
import com.pelvavex.mobileapp.domain.usecase.user.GetChannelsCdnSyncUseCase
import com.pelvavex.mobileapp.domain.usecase.user.LoginUseCase
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.User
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

    /** Returns what the main screen gives the capabilities provider before it opens the player: the user and the channels. */
    fun login(): Pair<User, List<Channel>> {
        val user = LoginUseCase(component.userRepository()).invoke("ana", "ana12345", null).io()
        component.exposeUserDataManager().manageUserActiveLogged(user)
        GetChannelsCdnSyncUseCase(component.exposeChannelRepository()).invoke(user).subscribeOn(Schedulers.io()).blockingAwait()
        return user to GetChannelListOnceUseCase(component.userRepository(), component.exposeChannelRepository()).invoke().io().map { it.channel }
    }

    /** The channel's show on air now, as the TV guide hands it to the player (its channel data without shows). */
    fun liveShow(channelName: String): ShowModel {
        val channel: ChannelModel = GetAllChannelsWithCurrentUseCase(component.exposeMediaRepository(), component.userRepository(),
            component.exposeChannelRepository(), component.keyValuePairStorage(), ChannelModelDataMapper()).invoke("").io()
            .first { it.name == channelName }
        return channel.shows!!.first()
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

    private val started = mutableListOf<ActivityController<PlayerActivity>>()

    /** Stops what [play] started (the fragment then releases its player), so that no player runs on into later tests. */
    fun stopAll() {
        started.filter { it.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }.forEach { it.pause().stop() }
        started.clear()
    }

    fun play(show: ShowModel, until: (PlayerActivity) -> Boolean = { it.player()?.playbackState == Player.STATE_READY }): ActivityController<PlayerActivity> {
        val intent = Intent(app, PlayerActivity::class.java).putExtra("PlayerActivity.extras.show", show)
        val controller = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().also { started += it }
        idleUntil { until(controller.get()) }
        return controller
    }

    val PlayerActivity.fragment get() = supportFragmentManager.findFragmentById(R.id.content) as PlayerFragment?

    /** The player in the fragment's view, as its controller drives it. */
    fun PlayerActivity.player(): Player? = fragment?.view?.findViewById<ExoPlayerView>(R.id.video_view)?.controller?.player
}
