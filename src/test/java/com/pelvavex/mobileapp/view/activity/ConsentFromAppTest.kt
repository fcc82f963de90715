package com.pelvavex.mobileapp.view.activity

import android.content.Intent
import android.webkit.WebView
import com.dordano.sibbocmp2.CMPActivity
import com.dordano.sibbocmp2.accept
import com.google.android.exoplayer2.Player
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.TestBackend
import com.pelvavex.mobileapp.view.activity.PlaybackSession.app
import com.pelvavex.mobileapp.view.activity.PlaybackSession.idleUntil
import com.pelvavex.mobileapp.view.activity.PlaybackSession.liveShow
import com.pelvavex.mobileapp.view.activity.PlaybackSession.login
import com.pelvavex.mobileapp.view.activity.PlaybackSession.player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The consent screen from the app: where the app asks for it, and the TCF consent it stores is what the app then reads. */
@RunWith(RobolectricTestRunner::class)
class ConsentFromAppTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.url }
    }

    @Before fun device() { TestBackend.oneDevice() }

    private fun consentScreen(): Intent? =
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component!!.className == CMPActivity::class.java.name }

    @Test
    fun theStreamThatNeedsTheConsentOpensTheScreenAndCarriesWhatItStores() {
        login()
        // the main screen asks unforced, and couldDisplaySibbo() keeps the screen closed
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil(500) { false }
        assertNull(consentScreen())

        // a channel whose stream URL carries the consent opens the screen over the player
        val intent = Intent(app, PlayerActivity::class.java).putExtra("PlayerActivity.extras.show", liveShow("CINECLASICO"))
        val player = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        var opened: Intent? = null
        assertTrue(idleUntil { opened = opened ?: consentScreen(); opened != null })
        // nothing loads behind the open screen: neither the stream nor its preroll
        idleUntil(1000) { false }
        assertNull(player.get().player()!!.currentMediaItem)
        player.pause().stop()
        val cmp = Robolectric.buildActivity(CMPActivity::class.java, opened).setup()
        accept(cmp.get().findViewById<WebView>(R.id.mainWebView))

        // back on the player, the channel's one preroll, then the stream, both with the stored TC string
        player.restart().resume()
        assertTrue(idleUntil { player.get().player()?.isPlayingAd == true })
        val item = player.get().player()!!.currentMediaItem!!.localConfiguration!!
        assertEquals(TestBackend.url + "ads/vast.xml?gdpr=1&gdpr_consent=ACCEPT1&tag=live", item.adsConfiguration!!.adTagUri.toString())
        assertTrue(item.uri.toString().endsWith("/ch4/index.mpd?gdpr_consent=ACCEPT1"))
        assertTrue(idleUntil { player.get().player()!!.run { !isPlayingAd && playbackState == Player.STATE_READY } })
        player.pause().stop()
    }
}
