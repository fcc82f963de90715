/*
 * Checks, under Robolectric, that an ExoPlayerView wired with a live control view, a home-player
 * listener, a recording control dispatcher and a real ExoPlayer shows and hides that control view
 * and sends taps on its play and next-channel buttons to the dispatcher and the listener, in
 * order.
 */
package com.pelvavex.mobileapp.view.widget.player

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.view.fragment.ControlDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExoPlayerViewTest {

    /** Drives the view as HomeFragment does: live controller, dispatcher, player, show and hide. */
    @Test
    fun homePlayerControllerShowsHidesAndDispatches() {
        // Wraps the Robolectric application in the app theme, which the views' layouts are
        // inflated against.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val playerView = ExoPlayerView(context)
        playerView.setControllerHideDuringAds(true)
        assertNotNull(playerView.findViewById<View>(R.id.iv_back))
        // Every callback appends here, so the final assertion checks both which callbacks ran and
        // their order.
        val calls = mutableListOf<String>()
        val live = LivePlayerControlView(context, null, 0)
        live.setupHomePlayerListener(object : ExoPlayerControlView.HomePlayerListener {
            override fun onFullScreenBtnTapped() { calls += "full screen" }
            override fun onPrevChannelBtnTapped() { calls += "prev" }
            override fun onNextChannelBtnTapped() { calls += "next" }
        })
        playerView.setControlView(live)
        playerView.setControlDispatcher(object : ControlDispatcher {
            override fun dispatchPrepare(player: Player?) { calls += "prepare" }
            // Seeks are answered false and not recorded, so any seek would go unnoticed by the
            // list.
            override fun dispatchSeekTo(player: Player?, windowIndex: Int, positionMs: Long) = false
            override fun dispatchSetPlayWhenReady(player: Player?, playWhenReady: Boolean) { calls += "play $playWhenReady" }
        })
        val player = ExoPlayer.Builder(context).build()
        playerView.setPlayer(player)

        // Identity check: setControlView must install this exact instance as the controller.
        assertTrue(playerView.controller === live)
        playerView.showController()
        assertTrue(live.isVisible)
        // The button is looked up through the player view, so the live control view's buttons must
        // be part of its hierarchy.
        playerView.findViewById<View>(R.id.exo_play)!!.performClick()
        playerView.findViewById<View>(R.id.iv_next)!!.performClick()
        playerView.hideController()
        assertFalse(live.isVisible)
        // An exact list also proves that full screen and previous never fired, and that hiding
        // dispatched nothing.
        assertEquals(listOf("prepare", "play true", "next"), calls)
        // Frees the real player built above.
        player.release()
    }
}
