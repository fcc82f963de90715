package com.pelvavex.mobileapp.view.activity

import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.TestBackend
import com.pelvavex.mobileapp.domain.usecase.media.GetChannelL7dUseCase
import com.pelvavex.mobileapp.modules.presentation.model.AudioCheckableItem
import com.pelvavex.mobileapp.modules.presentation.model.ConfigWidevineModel
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel
import com.pelvavex.mobileapp.modules.presentation.model.mapper.LastShowMapper
import com.pelvavex.mobileapp.view.activity.PlaybackSession.app
import com.pelvavex.mobileapp.view.activity.PlaybackSession.fragment
import com.pelvavex.mobileapp.view.activity.PlaybackSession.idleUntil
import com.pelvavex.mobileapp.view.activity.PlaybackSession.io
import com.pelvavex.mobileapp.view.activity.PlaybackSession.liveShow
import com.pelvavex.mobileapp.view.activity.PlaybackSession.login
import com.pelvavex.mobileapp.view.activity.PlaybackSession.play
import com.pelvavex.mobileapp.view.activity.PlaybackSession.player
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J16: full-screen playback, from the start against the backend replacement and its streams. */
@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.url }
    }

    @Before fun device() { TestBackend.oneDevice() }

    private fun swipeLeft(view: View) {
        val t = SystemClock.uptimeMillis()
        val y = view.height / 2f
        listOf(MotionEvent.ACTION_DOWN to 280f, MotionEvent.ACTION_MOVE to 160f, MotionEvent.ACTION_UP to 40f).forEachIndexed { i, (action, x) ->
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 40L, action, x, y, 0))
        }
    }

    @Test
    fun liveChannelWithLicenceAudioStartOverNextEventAndZapping() {
        login()
        val show = liveShow("LAUNO")
        val end = show.endTime!!
        assertNull("no licence base, no licence URL", ConfigWidevineModel(null, null).getLicenseUrl(show))
        // The event on air, as if it ended in a second: then the next one follows on the channel.
        ShowModel::class.java.getDeclaredField("endTime").apply { isAccessible = true }.set(show, Date(System.currentTimeMillis() + 1000))
        val controller = play(show)
        val activity = controller.get()
        val player = activity.player()!!
        assertEquals(Player.STATE_READY, player.playbackState)

        // Widevine, with the channel's licence base from the config and the session's headers
        val drm = player.currentMediaItem!!.localConfiguration!!.drmConfiguration!!
        assertEquals(C.WIDEVINE_UUID, drm.scheme)
        assertEquals(TestBackend.url + "license/LAUNO", drm.licenseUri.toString())
        assertEquals(app.applicationComponent.keyValuePairStorage().getString("key_access_token"), drm.licenseRequestHeaders["x-access-token"])

        // start-over goes back to the event's start (the stream's, since the event began before it)
        idleUntil { player.currentPosition >= 1_500 }
        activity.restartShow()
        assertTrue(player.currentPosition < 500)

        // the next event has replaced the ended one: the player keeps it across a recreation
        val shown = { Bundle().also { controller.saveInstanceState(it) }.getSerializable("PlayerActivity.extras.show") as ShowModel }
        assertTrue(idleUntil { shown().endTime == end })

        // a swipe to the left zaps to the next channel, DEPORTES (outside the plan, but open to zapping)
        swipeLeft(activity.findViewById<View>(R.id.swipe_frame)!!)
        assertTrue(idleUntil { activity.player()?.currentMediaItem?.localConfiguration?.uri.toString().contains("/ch2/") })
        assertTrue(idleUntil { activity.player()?.playbackState == Player.STATE_READY })

        // the English audio chosen (last: with no codecs here, the forced track then fails)
        val zapped = activity.player()!!
        val english = zapped.currentTracks.groups.indexOfFirst { it.type == C.TRACK_TYPE_AUDIO && it.getTrackFormat(0).language == "en" }
        activity.onAudioSelected(AudioCheckableItem("en", "English", english, 0))
        assertEquals("en", zapped.trackSelectionParameters.overrides.values.single().mediaTrackGroup.getFormat(0).language)
    }

    @Test
    fun catchUpPlaysAndSavesItsPosition() {
        login()
        val component = app.applicationComponent
        val day = GetChannelL7dUseCase(component.exposeMediaRepository(), component.userRepository(), component.exposeChannelRepository(),
            component.keyValuePairStorage()).invoke("ch1").io().first()
        // a show of the channel's last 7 days, as a kind that the player plays from its URL (the
        // backend replacement marks every event EpgEvent, which the player plays live only)
        val show = LastShowMapper.transform(day.shows, null, null).first().apply { type = ShowModel.EVENT_TYPE_MEDIAPRODUCTION }
        val controller = play(show)
        val player = controller.get().player()!!
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("stream/${show.eventId}/index.mpd"))
        idleUntil { player.currentPosition >= 2_000 }
        val seconds = player.contentPosition / 1000
        controller.pause().stop()

        // POST /media/watch/{eventId}/{seconds}: the backend lists the position among the user's playbacks
        val token = component.keyValuePairStorage().getString("key_access_token")
        val playbacks = {
            (URL(TestBackend.url + "v4/user/playbacks/1").openConnection() as HttpURLConnection)
                .apply { setRequestProperty("x-access-token", token) }.inputStream.reader().readText()
        }
        assertTrue(idleUntil { playbacks().contains("\"seguirViendoSeconds\":$seconds,") && playbacks().contains(show.eventId!!) })
    }
}
