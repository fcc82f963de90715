package com.pelvavex.mobileapp.view.activity

import android.view.View
import androidx.preference.PreferenceManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.TestBackend
import com.pelvavex.mobileapp.view.fragment.HomeFragment
import com.pelvavex.mobileapp.view.activity.PlaybackSession.app
import com.pelvavex.mobileapp.view.activity.PlaybackSession.idleUntil
import com.pelvavex.mobileapp.view.activity.PlaybackSession.liveShow
import com.pelvavex.mobileapp.view.activity.PlaybackSession.login
import com.pelvavex.mobileapp.view.activity.PlaybackSession.play
import com.pelvavex.mobileapp.view.activity.PlaybackSession.player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J32: the prerolls of a plan with advertisement, with the stored consent in their tags, before the content. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.url }
    }

    @Before fun device() { TestBackend.oneDevice() }

    @After fun stop() = PlaybackSession.stopAll()

    @Test
    fun prerollsCarryTheConsentAndTheContentFollows() {
        login()
        // ana has accepted the consent screen before (ConsentScreenTest): the TC string it stores
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("IABTCF_TCString", "ACCEPT1").commit()
        val vast = TestBackend.url + "ads/vast.xml?gdpr=1&gdpr_consent=ACCEPT1&tag="

        // the TV guide's preroll on the main screen
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val adsPlayer = { MainActivity::class.java.getDeclaredField("mAdsPlayer").apply { isAccessible = true }.get(main) as ExoPlayer? }
        assertTrue(idleUntil { adsPlayer()?.isPlayingAd == true })
        assertEquals(vast + "guidetv", adsPlayer()!!.currentMediaItem!!.localConfiguration!!.adsConfiguration!!.adTagUri.toString())
        // the guide's live preview waits for the preroll, then plays
        val home = main.supportFragmentManager.findFragmentById(R.id.content) as HomeFragment
        val preview = { (HomeFragment::class.java.getDeclaredField("player").apply { isAccessible = true }.get(home) as ExoPlayer?)
            ?.currentMediaItem?.localConfiguration?.uri?.path }
        assertTrue(main.isAdsPlaying)
        assertEquals(null, preview())
        assertTrue(idleUntil { !main.isAdsPlaying })
        assertTrue(idleUntil { preview() == "/stream/ch1/index.mpd" })

        // the live preroll of a channel with advertisement, then the channel
        val activity = play(liveShow("CINECLASICO")).get()
        val player = activity.player()!!
        assertEquals(vast + "live", player.currentMediaItem!!.localConfiguration!!.adsConfiguration!!.adTagUri.toString())
        assertTrue(idleUntil { player.isPlayingAd })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.container_ads_view)!!.visibility)
        assertTrue(idleUntil { !player.isPlayingAd && player.playbackState == Player.STATE_READY })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.container_ads_view)!!.visibility)
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/ch4/index.mpd?gdpr_consent=ACCEPT1"))
    }
}
