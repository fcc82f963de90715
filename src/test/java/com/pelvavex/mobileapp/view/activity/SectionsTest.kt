/*
 * Drives the main screen's navigation menu against the test backend: each test logs the test user
 * in through MainScreenSession, builds MainActivity, picks a menu section and pumps the main
 * looper with idleUntil until the expected texts appear. Helpers find views by their shown text
 * and climb the parent chain to a clickable or thumbnail-bearing ancestor. The login token is kept
 * in a field so call() can reach backend endpoints directly, both to read LAUNO's guide and to
 * create and then delete recordings and watch-later entries. section() must run before call(),
 * since only section() sets that token.
 */
package com.pelvavex.mobileapp.view.activity

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.TVplusApplication
import com.pelvavex.mobileapp.TestBackend
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.pelvavex.mobileapp.view.activity.MainScreenSession.idleUntil
import com.pelvavex.mobileapp.view.activity.MainScreenSession.texts
import com.pelvavex.mobileapp.view.activity.MainScreenSession.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId

/** The main screen's sections, opened from the sections menu as ana. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SectionsTest {

    companion object {
        /**
         * Reads TestBackend.url once before any test of the class, only for what its getter does;
         * the value is discarded.
         */
        @BeforeClass @JvmStatic fun backend() { TestBackend.url }
    }

    @Before fun device() { TestBackend.oneDevice() }

    private val app get() = RuntimeEnvironment.getApplication() as TVplusApplication
    /**
     * Set by section() from the login; call() sends it as the x-access-token header.
     */
    private var token = ""

    /** Clicks the first shown text [text], or its nearest clickable parent. */
    private fun click(activity: Activity, text: String) {
        var v: View? = views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }
        // If no ancestor is clickable, v ends as null and the !! below throws.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    /** Whether the screen shows a text starting with each of [starts] (a show's title, maybe with its episode). */
    private fun shows(activity: Activity, vararg starts: String) = starts.all { s -> texts(activity).any { it.startsWith(s) } }

    /**
     * Null until the main screen has attached its first fragment to R.id.content.
     */
    private fun content(main: MainActivity): Fragment? = main.supportFragmentManager.findFragmentById(R.id.content)

    /** Logs ana in as LoginFragmentPresenter does, starts the main screen and picks [section] in its menu. */
    private fun section(section: Int): MainActivity {
        token = MainScreenSession.loginAna()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for that first content fragment before the menu pick, so the pick acts on a loaded
        // main screen.
        idleUntil { content(main) != null }
        main.requireViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(section, 0)
        return main
    }

    /**
     * Only POST gets an empty body, because OkHttp requires a body for POST and rejects one for
     * GET; use closes the response after its body is read.
     */
    private fun call(method: String, path: String): String = OkHttpClient().newCall(Request.Builder().url(TestBackend.url + path)
        .header("x-access-token", token).method(method, if (method == "POST") ByteArray(0).toRequestBody() else null).build())
        .execute().use { it.body!!.string() }

    /** Opens the show card titled [title] (its picture). */
    private fun open(activity: Activity, title: String) {
        var v: View = views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == title }
        // Climbs from the title until an ancestor holds an iv_thumb; at the root the parent is not
        // a View and the cast throws.
        while (v.findViewById<View>(R.id.iv_thumb) == null) v = v.parent as View
        v.findViewById<View>(R.id.iv_thumb)!!.performClick()
    }

    /** Clicks the "see all" button of the first row titled [title]; it shows only on rows with more than 10 shows. */
    private fun seeAll(activity: Activity, title: String) {
        val v = views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == title }
        // The button is searched in the title's parent, so it must sit in the same row container
        // as the title.
        val button = (v.parent as View).findViewById<View>(R.id.iv_btn)!!
        assertTrue(button.isShown)
        button.performClick()
    }

    /** LAUNO's guide from the backend: its ended events and the one on now. */
    private fun guide(): Pair<List<JsonObject>, JsonObject> {
        // Parses the channel guide served by the backend as an array of event objects.
        val guide = JsonParser.parseString(call("GET", "fast/LAUNO.json")).asJsonArray.map { it.asJsonObject }
        val now = Instant.now()
        // An event ending before now counts as ended, and the first ending after now is the one on
        // air; an event ending exactly now falls in neither, and first throws if nothing ends
        // later.
        return guide.filter { Instant.parse(it["endTime"].asString) < now } to guide.first { Instant.parse(it["endTime"].asString) > now }
    }

    @Test
    fun platforms() {
        val main = section(R.id.nav_apps)
        assertTrue(idleUntil { texts(main).containsAll(listOf("PLATFORMS", "Cine en tus apps", "Dino Amigos")) })
        open(main, "Dino Amigos")
        val detail = Robolectric.buildActivity(DetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // the partner app, installed, handles the show's link: play opens it there
        val partner = ComponentName("com.example.kidsplay", "com.example.kidsplay.Main")
        // Registers an installed activity for ACTION_VIEW on the kidsplay scheme, so the show's
        // link resolves to it.
        shadowOf(app.packageManager).addActivityIfNotPresent(partner)
        shadowOf(app.packageManager).addIntentFilterForActivity(partner, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("kidsplay") })
        // A condition that never holds just runs the looper until the timeout, letting pending
        // work settle.
        idleUntil { false }
        detail.requireViewById<View>(R.id.detail_header_play_ic).performClick()
        idleUntil { false }
        val opened = shadowOf(detail).nextStartedActivity
        assertEquals("kidsplay://show/3", opened.dataString)
    }

    @Test
    fun catchUp() {
        val main = section(R.id.nav_programs)
        assertTrue(idleUntil { texts(main).containsAll(listOf("Catch up: programmes", "Programas", "Noticias")) })
        val menu = main.requireViewById<NavigationView>(R.id.nav_view).menu
        menu.performIdentifierAction(R.id.nav_cine, 0)
        assertTrue(idleUntil { texts(main).containsAll(listOf("Catch up: cinema", "Drama", "Comedia")) })
        menu.performIdentifierAction(R.id.nav_series, 0)
        assertTrue(idleUntil { texts(main).containsAll(listOf("Catch up: series", "Drama", "Comedia")) && shows(main, "Hospital Norte") })
        // Vecinos' 11 episodes fill the comedy row past 10: see all opens the whole series category
        seeAll(main, "Comedia")
        assertTrue(idleUntil { content(main) is com.pelvavex.mobileapp.view.fragment.ShowListMissedCategoryFragment && shows(main, "Vecinos", "Hospital Norte") })
    }

    @Test
    fun nowOnTv() {
        val main = section(R.id.nav_now_tv)
        // the show on now, as the list times it
        val on = guide().second
        // Turns an ISO instant into local wall-clock time; LocalTime.toString drops zero seconds,
        // so 21:30:00 reads "21:30", matching the list's "21:30 - 22:00" form.
        val time = { key: String -> LocalTime.ofInstant(Instant.parse(on[key].asString), ZoneId.systemDefault()).toString() }
        val live = on["title"].asString
        assertTrue(idleUntil { texts(main).containsAll(listOf("Now on TV", "La Uno", "Deportes+")) })
        seeAll(main, "La Uno")
        assertTrue(idleUntil { content(main) is com.pelvavex.mobileapp.view.fragment.ShowListNowChannelFragment && shows(main, "La Uno", live, time("beginTime") + " - " + time("endTime")) })
    }

    @Test
    fun recordings() {
        val main = section(R.id.nav_settings)
        val (ended, live) = guide()
        val recorded = ended.last()
        // The last ended event becomes a finished recording and the live one a pending recording;
        // each response's data field is the recording id kept for deletion.
        val recordings = listOf(recorded, live).map { JsonParser.parseString(call("POST", "media/record/${it["eventId"].asString}/0")).asJsonObject["data"].asString }
        // Eleven watch-later entries put the row past the ten shows needed for its see-all button.
        ended.takeLast(11).forEach { call("POST", "media/later/${it["eventId"].asString}") }
        main.requireViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_records, 0)
        assertTrue(idleUntil { shows(main, "My recordings", "Watch later", recorded["title"].asString, "Pending recordings", live["title"].asString) })
        seeAll(main, "Watch later")
        assertTrue(idleUntil { content(main) is com.pelvavex.mobileapp.view.fragment.ShowListWatchLaterFragment && shows(main, recorded["title"].asString) })
        // ana's lists as they were: the plan's recording quota serves the whole suite
        recordings.forEach { call("DELETE", "media/record/$it") }
        // This cleanup only runs if every assertion above passed.
        ended.takeLast(11).forEach { call("DELETE", "media/later/${it["eventId"].asString}") }
    }

    @Test
    fun settings() {
        val main = section(R.id.nav_settings)
        // Also waits for main.configs, which must be loaded before the settings rows are used.
        assertTrue(idleUntil { texts(main).containsAll(listOf("Video playback", "Any connection", "Wi-Fi only", "Parental control")) && main.configs != null })
        // Marks the switch pressed as a touch would, then toggles it once.
        main.requireViewById<View>(R.id.sw_video_wifi).apply { isPressed = true; performClick() }
        // the parental control row opens the account's parental settings page
        main.requireViewById<View>(R.id.rl_parental_container).performClick()
        // The parental row opens a view intent on the backend's web/parental page.
        assertEquals(TestBackend.url + "web/parental", shadowOf(main).nextStartedActivity.dataString)
        // the choice is kept when the screen is left
        main.requireViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_home, 0)
        // Waits until the settings fragment has been replaced, so leaving it has taken effect
        // before the stored value is read.
        idleUntil { content(main) !is com.pelvavex.mobileapp.view.fragment.SettingsFragment }
        // The single toggle is expected to leave the stored video-connection setting at 1.
        assertEquals(1, main.sharedPrefsRepository.getSettingsVideoConnection())
    }
}
