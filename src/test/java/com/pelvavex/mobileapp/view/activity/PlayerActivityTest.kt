package com.pelvavex.mobileapp.view.activity

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.TestBackend
import com.pelvavex.mobileapp.domain.usecase.media.ChannelZappingUseCase
import com.pelvavex.mobileapp.domain.usecase.media.GetChannelL7dUseCase
import com.pelvavex.mobileapp.domain.usecase.user.GetUserRecordingsUseCase
import com.pelvavex.mobileapp.domain.usecase.user.RecordEventUseCase
import com.pelvavex.mobileapp.modules.common.utils.PlayerDataManager
import com.pelvavex.mobileapp.modules.presentation.model.AudioCheckableItem
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel
import com.pelvavex.mobileapp.modules.presentation.model.mapper.LastShowMapper
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ShowModelDataMapper
import com.pelvavex.mobileapp.modules.presentation.model.mapper.TvEventDataMapper
import com.pelvavex.mobileapp.utils.carousel.CarouselRecyclerview
import com.pelvavex.mobileapp.view.fragment.player.options.PlayerDialChannelsFragment
import com.pelvavex.mobileapp.view.fragment.player.options.PlayerOptionsFragment
import com.pelvavex.mobileapp.view.activity.PlaybackSession.app
import com.pelvavex.mobileapp.view.activity.PlaybackSession.fragment
import com.pelvavex.mobileapp.view.activity.PlaybackSession.idleUntil
import com.pelvavex.mobileapp.view.activity.PlaybackSession.io
import com.pelvavex.mobileapp.view.activity.PlaybackSession.liveShow
import com.pelvavex.mobileapp.view.activity.PlaybackSession.login
import com.pelvavex.mobileapp.view.activity.PlaybackSession.play
import com.pelvavex.mobileapp.view.activity.PlaybackSession.player
import com.npaw.youbora.lib6.plugin.Plugin
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Full-screen playback, its channel dial and options sheet, a channel's last 7 days; from the start against the backend replacement and its streams. */
@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.url }
    }

    @Before fun device() { TestBackend.oneDevice() }

    @After fun stop() = PlaybackSession.stopAll()

    private fun swipe(view: View, vararg xs: Float) {
        val t = SystemClock.uptimeMillis()
        val y = view.height / 2f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).zip(xs.toList()).forEachIndexed { i, (action, x) ->
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 40L, action, x, y, 0))
        }
    }

    @Test
    fun liveChannelWithLicenceAudioStartOverNextEventAndZapping() {
        val (user, channels) = login()
        val show = liveShow("LAUNO")
        val end = show.endTime!!
        // The event on air, as if it ended in a second: then the next one follows on the channel.
        ShowModel::class.java.getDeclaredField("endTime").apply { isAccessible = true }.set(show, Date(System.currentTimeMillis() + 1000))
        val controller = play(show)
        val activity = controller.get()
        activity.userCapabilitiesControllerProvider.updateUserAndChannelList(user, channels)
        val player = activity.player()!!
        assertEquals(Player.STATE_READY, player.playbackState)

        // Widevine, with the channel's licence base from the config and the session's headers
        val drm = player.currentMediaItem!!.localConfiguration!!.drmConfiguration!!
        assertEquals(C.WIDEVINE_UUID, drm.scheme)
        assertEquals(TestBackend.url + "license/LAUNO", drm.licenseUri.toString())
        assertEquals(app.applicationComponent.keyValuePairStorage().getString("key_access_token"), drm.licenseRequestHeaders["x-access-token"])

        // playback analytics: the Youbora plugin (a stand-in here) watches this player, as live
        val youbora = { PlayerDataManager::class.java.getDeclaredField("youboraPlugin").apply { isAccessible = true }
            .get(app.applicationComponent.exposePlayerDataManagerInterface()) as Plugin }
        assertSame(player, youbora().adapter!!.player)
        assertEquals("Live", youbora().options.contentPlaybackType)

        // start-over goes back to the event's start (the stream's, since the event began before it)
        idleUntil { player.currentPosition >= 1_500 }
        activity.restartShow()
        assertTrue(player.currentPosition < 500)
        assertEquals("Start over", youbora().options.contentPlaybackType)

        // the next event has replaced the ended one: the player keeps it across a recreation
        val shown = { Bundle().also { controller.saveInstanceState(it) }.getSerializable("PlayerActivity.extras.show") as ShowModel }
        assertTrue(idleUntil { shown().endTime == end })

        // a swipe to the left zaps to the next channel, DEPORTES (outside the plan, open to zapping): the upgrade question, no stream
        swipe(activity.findViewById<View>(R.id.swipe_frame)!!, 280f, 160f, 40f)
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(activity.getString(R.string.upgrade_plan_subtitle)))
        assertTrue(activity.player()!!.currentMediaItem == null)
        ShadowDialog.getLatestDialog().dismiss()
        // and one to the right back to the previous one
        swipe(activity.findViewById<View>(R.id.swipe_frame)!!, 40f, 160f, 280f)
        assertTrue(idleUntil { activity.player()?.currentMediaItem?.localConfiguration?.uri.toString().contains("/ch1/") })
        assertTrue(idleUntil { activity.player()?.playbackState == Player.STATE_READY })

        // the English audio chosen (last: with no codecs here, the forced track then fails)
        val zapped = activity.player()!!
        val english = zapped.currentTracks.groups.filter { it.type == C.TRACK_TYPE_AUDIO }.indexOfFirst { it.getTrackFormat(0).language == "en" }
        activity.onAudioSelected(AudioCheckableItem("en", "English", english, 0))
        assertEquals("en", zapped.trackSelectionParameters.overrides.values.single().mediaTrackGroup.getFormat(0).language)
    }

    @Test
    fun catchUpAndRecordingPlayAndSaveThePosition() {
        login()
        val component = app.applicationComponent
        val day = GetChannelL7dUseCase(component.exposeMediaRepository(), component.userRepository(), component.exposeChannelRepository(),
            component.keyValuePairStorage()).invoke("ch1").io().first()
        val show = LastShowMapper.transform(day.shows, null, null).first()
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

        // once recorded, the show is among the user's recordings, which play from the recording's URL
        RecordEventUseCase(component.exposeMediaRepository()).invoke(TvEventDataMapper.transform(show), 0).subscribeOn(Schedulers.io()).blockingAwait()
        val recording = ShowModelDataMapper().transformLastShows(GetUserRecordingsUseCase(component.exposeMediaRepository()).invoke(0).io(), true)
            .flatMap { it.shows!! }.first { it.isRecord() && it.eventId == show.eventId }
        val recorded = play(recording).get().player()!!
        assertEquals(Player.STATE_READY, recorded.playbackState)
        assertTrue(recorded.currentMediaItem!!.localConfiguration!!.uri.toString().matches(Regex(".*/stream/rec-[\\d-]+/index.mpd")))
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** The player's channel dial (upgrade offer outside the plan, another channel) and its options sheet. */
    @Test
    fun channelDialAndOptionsSheet() {
        val (user, channels) = login()
        val activity = play(liveShow("LAUNO")).get()
        activity.userCapabilitiesControllerProvider.updateUserAndChannelList(user, channels)
        val sheet = { activity.supportFragmentManager.findFragmentByTag("PLAYER_OPTIONS_TAG")?.takeIf { it.isResumed } }
        val dial = {
            activity.findViewById<View>(R.id.ibn_dots)!!.performClick()
            assertTrue(idleUntil { sheet() is PlayerDialChannelsFragment })
            sheet()!!.requireView()
        }
        val pick = { name: String ->
            val view = dial()
            view.findViewById<CarouselRecyclerview>(R.id.carouselRecyclerView)!!
                .scrollToPosition(activity.presenter.nowChannelsList.indexOfFirst { it.name == name })
            idleUntil(200) { false }
            view.findViewById<View>(R.id.playBtn)!!.performClick()
        }

        // DEPORTES is outside ana's plan: the dial offers the plan upgrade instead of playing it
        pick("DEPORTES")
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(activity.getString(R.string.upgrade_plan_subtitle)))
        ShadowDialog.getLatestDialog().dismiss()

        // CINECLASICO is in the plan: it plays (after its preroll; ana has given the consent its stream needs)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("IABTCF_TCString", "ACCEPT1").commit()
        pick("CINECLASICO")
        assertTrue(idleUntil { activity.player()?.currentMediaItem?.localConfiguration?.uri.toString().contains("/ch4/") })
        assertTrue(idleUntil { activity.player()?.run { !isPlayingAd && playbackState == Player.STATE_READY } == true })

        // the dial's language button opens the options sheet; its audio list sets the player's track
        dial().findViewById<View>(R.id.languageBtn)!!.performClick()
        assertTrue(idleUntil { sheet() is PlayerOptionsFragment })
        val audios = sheet()!!.requireView().findViewById<RecyclerView>(R.id.audioRV)!!
        // its title, then the stream's two languages (named in the app's language), Spanish first
        assertTrue(idleUntil { audios.childCount == 3 })
        val english = { audios.getChildAt(2).findViewById<CheckedTextView>(R.id.ctv_text)!! }
        english().performClick()
        assertEquals("en", activity.player()!!.trackSelectionParameters.overrides.values.single().mediaTrackGroup.getFormat(0).language)
        // the tracks that follow refill the sheet's rows, with the choice checked
        idleUntil(1000) { false }
        assertTrue(english().isChecked)
    }

    /** After a recreation (a rotation), the dial's play button still pauses the restored player. */
    @Test
    fun playButtonAfterRecreation() {
        login()
        val controller = play(liveShow("LAUNO"))
        controller.recreate()
        val activity = controller.get()
        assertTrue(idleUntil { activity.player()?.playbackState == Player.STATE_READY })
        activity.playShowButtonTapped()
        assertEquals(false, activity.player()!!.playWhenReady)
    }

    /** A locked channel asks for the parental PIN; a wrong one says so. */
    @Test
    fun wrongParentalPinSaysSo() {
        login()
        val activity = play(liveShow("NOCHE")) { it.findViewById<View>(R.id.pinView)?.isShown == true }.get()
        listOf(R.id.firstPINBoxET, R.id.secondPINBoxET, R.id.thirdPINBoxET, R.id.fourthPINBoxET)
            .forEach { activity.findViewById<View>(it)!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_9)) }
        val error = activity.findViewById<TextView>(R.id.errorMessageTV)!!
        assertTrue(error.isShown)
        assertEquals("Wrong PIN, try again", error.text.toString())
    }

    @Test
    fun zappingBackFromAChannelTheListNoLongerHolds() {
        // it lands where zapping back from the first channel does: on the list's last one open to the user
        val channels = login().second
        liveShow("LAUNO")
        val c = app.applicationComponent
        val zap = ChannelZappingUseCase(c.exposeMediaRepository(), c.exposeChannelRepository(), c.userRepository())
        assertEquals(zap(channels.first().name, -1).io().second.name, zap("GONE", -1).io().second.name)
    }

    /** A channel's last 7 days, day by day; a show's play button plays it. */
    @Test
    fun channelLastSevenDaysPlaysAShow() {
        login()
        val intent = Intent(app, ChannelL7dActivity::class.java).putExtra("ChannelL7dActivity.extras.channelId", "ch1")
            .putExtra("ChannelL7dActivity.extras.fast.channelId", "ChannelL7d")
        val l7d = Robolectric.buildActivity(ChannelL7dActivity::class.java, intent).setup().get()
        val list = l7d.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue(idleUntil { texts(list).any { it.startsWith("La Uno | ") } })
        val play = { v: View -> v.findViewById<View>(R.id.iv_play)?.takeIf { it.isShown } }
        val shows = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<RecyclerView>(R.id.recyclerView) }.first()
        (0 until shows.childCount).firstNotNullOf { play(shows.getChildAt(it)) }.performClick()

        val started = shadowOf(l7d).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, started.component!!.className)
        val show = started.getSerializableExtra("PlayerActivity.extras.show") as ShowModel
        val player = play(show).get().player()!!
        assertEquals(Player.STATE_READY, player.playbackState)
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("stream/${show.eventId}/index.mpd"))
    }
}
