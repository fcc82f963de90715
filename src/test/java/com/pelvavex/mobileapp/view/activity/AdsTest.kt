/*
 * Drives playback through Robolectric against TestBackend and checks that each preroll's VAST tag
 * carries the TCF string stored under IABTCF_TCString as gdpr_consent, and that content follows
 * the ad. Players are private fields read by reflection inside lambdas, so each poll sees the
 * current instance or null, and idleUntil polls the main looper until a condition holds. The first
 * test covers the app start, a return to the TV guide and a live channel. The second covers a
 * partner app opened from its detail page.
 */
package com.pelvavex.mobileapp.view.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.material.navigation.NavigationView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The prerolls of a plan with advertisement, with the stored consent in their tags, before the content. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    companion object {
        /**
         * Only the access to TestBackend.url matters here; its value is dropped.
         */
        @BeforeClass @JvmStatic fun backend() { TestBackend.url }
    }

    @Before fun device() { TestBackend.oneDevice() }

    @After fun stop() = PlaybackSession.stopAll()

    @Test
    fun prerollsCarryTheConsentAndTheContentFollows() {
        login()
        // ana has accepted the consent screen before (ConsentScreenTest): the TC string it stores
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("IABTCF_TCString", "ACCEPT1").commit()
        // The tag URLs differ only in the suffix after tag=, here startapp, guidetv and live.
        val vast = TestBackend.url + "ads/vast.xml?gdpr=1&gdpr_consent=ACCEPT1&tag="

        // the app's start: its preroll on the main screen, in place of the TV guide's
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // Re-read on each call, so it returns null until the main screen creates its ads player.
        val adsPlayer = { MainActivity::class.java.getDeclaredField("mAdsPlayer").apply { isAccessible = true }.get(main) as ExoPlayer? }
        assertTrue(idleUntil { adsPlayer()?.isPlayingAd == true })
        assertEquals(vast + "startapp", adsPlayer()!!.currentMediaItem!!.localConfiguration!!.adsConfiguration!!.adTagUri.toString())
        // the guide's live preview waits for the preroll, then plays
        val home = main.supportFragmentManager.findFragmentById(R.id.content) as HomeFragment
        // The path of the guide preview's current item, null while its player or item is absent.
        val preview = { (HomeFragment::class.java.getDeclaredField("player").apply { isAccessible = true }.get(home) as ExoPlayer?)
            ?.currentMediaItem?.localConfiguration?.uri?.path }
        // While the preroll plays, the guide preview has no item yet.
        assertTrue(main.isAdsPlaying)
        assertEquals(null, preview())
        assertTrue(idleUntil { !main.isAdsPlaying })
        assertTrue(idleUntil { preview() == "/stream/ch1/index.mpd" })
        // a day later (the impressions' window is over), back on the TV guide: its own preroll
        app.applicationComponent.keyValuePairStorage().delete("ads_impression_cache_time")
        // With the impression time deleted, pausing and resuming the main screen makes it check
        // prerolls again, now with the guidetv tag.
        controller.pause().resume()
        assertTrue(idleUntil { adsPlayer()?.isPlayingAd == true })
        assertEquals(vast + "guidetv", adsPlayer()!!.currentMediaItem!!.localConfiguration!!.adsConfiguration!!.adTagUri.toString())
        assertTrue(idleUntil { !main.isAdsPlaying })

        // the live preroll of a channel with advertisement, then the channel
        val activity = play(liveShow("CINECLASICO")).get()
        val player = activity.player()!!
        assertEquals(vast + "live", player.currentMediaItem!!.localConfiguration!!.adsConfiguration!!.adTagUri.toString())
        assertTrue(idleUntil { player.isPlayingAd })
        // The ads container is visible only while the preroll plays.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.container_ads_view)!!.visibility)
        assertTrue(idleUntil { !player.isPlayingAd && player.playbackState == Player.STATE_READY })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.container_ads_view)!!.visibility)
        // The stream URL gets the same TC string as a gdpr_consent query.
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/ch4/index.mpd?gdpr_consent=ACCEPT1"))
    }

    /**
     * A 2000dp tall screen lets RecyclerView lay out more rows, so the partner app's card can be
     * found as shown text.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    fun prerollBeforeAPartnerAppCarriesTheConsent() {
        login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.requireViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_apps, 0)
        // the platforms guide's show of a partner app, then its detail
        fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        var card: View? = null
        // views lists a view and then all its descendants depth first; the card is the first shown
        // text reading Dino Amigos.
        assertTrue(idleUntil { card = views(main.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == "Dino Amigos" }; card != null })
        // findViewById searches a view and its descendants, so this climbs to the first ancestor
        // that holds the thumbnail.
        while (card!!.findViewById<View>(R.id.iv_thumb) == null) card = card!!.parent as View
        card!!.findViewById<View>(R.id.iv_thumb)!!.performClick()
        val detail = Robolectric.buildActivity(DetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("IABTCF_TCString", "ACCEPT2").commit()

        // play: the preroll, with the consent in its tag, then the partner app (here its store page)
        detail.requireViewById<View>(R.id.detail_header_play_ic).performClick()
        val player = { DetailActivity::class.java.getDeclaredField("player").apply { isAccessible = true }.get(detail) as ExoPlayer? }
        assertTrue(idleUntil { player()?.isPlayingAd == true })
        // The tag carries ACCEPT2, stored after the detail page opened, so the consent is read
        // when play is pressed.
        assertEquals(TestBackend.url + "ads/vast.xml?gdpr=1&gdpr_consent=ACCEPT2&tag=partnerapp",
            player()!!.currentMediaItem!!.localConfiguration!!.adsConfiguration!!.adTagUri.toString())
        // Nothing is started while the preroll plays; the store intent, with kidsplay in its data,
        // follows it.
        assertEquals(null, shadowOf(detail).peekNextStartedActivity())
        assertTrue(idleUntil { shadowOf(detail).peekNextStartedActivity()?.dataString?.contains("kidsplay") == true })
        player()!!.release()
    }
}
