package com.pelvavex.mobileapp.view.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.TVplusApplication
import com.pelvavex.mobileapp.TestBackend
import com.pelvavex.mobileapp.view.fragment.ChannelListSearchFragment
import androidx.recyclerview.widget.RecyclerView
import com.pelvavex.mobileapp.modules.data.api.MediaApi
import com.pelvavex.mobileapp.modules.presentation.utils.Utils
import com.pelvavex.mobileapp.view.fragment.details.DetailFragment
import com.pelvavex.mobileapp.view.fragment.dialog.SingleSelectionDialog
import com.pelvavex.mobileapp.view.fragment.recording.SeriesRecordingActionsFragment
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.robolectric.shadows.ShadowDialog
import com.pelvavex.mobileapp.view.activity.MainScreenSession.idleUntil
import com.pelvavex.mobileapp.view.activity.MainScreenSession.texts
import com.pelvavex.mobileapp.view.activity.MainScreenSession.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Search, a show's detail page, its recordings and watch-later, from the start as ana. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class DetailSearchTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.url }
    }

    @Before fun device() { TestBackend.oneDevice() }

    /** The screens a test started, destroyed after it so that no load of theirs lands in the next test. */
    private val started = mutableListOf<ActivityController<*>>()

    @After fun destroy() = started.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    private fun <T : Activity> start(type: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

    private val app get() = RuntimeEnvironment.getApplication() as TVplusApplication

    /** A shown text is [title], or any episode of it for "Series | " (the next airing's episode changes with the hour). */
    private fun matches(text: String, title: String) = if (title.endsWith("| ")) text.startsWith(title) else text == title

    /** Clicks the list item that shows [text] (its first view with a click listener). */
    private fun click(activity: Activity, text: String) {
        var v: View = views(activity.window.decorView).first { it is TextView && it.isShown && matches(it.text.toString(), text) }
        while (v.parent !is RecyclerView) v = v.parent as View
        views(v).first { it.hasOnClickListeners() }.performClick()
    }

    /** Logs ana in as LoginFragmentPresenter does, then starts the main screen. */
    private fun main(): MainActivity {
        MainScreenSession.loginAna()
        val main = start(MainActivity::class.java, null)
        idleUntil { main.supportFragmentManager.findFragmentById(R.id.content) != null }
        return main
    }

    /** The search screen as the main screen's search button opens it. */
    private fun search(main: MainActivity): SearchActivity {
        main.requireViewById<View>(R.id.ibtn_search).performClick()
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        return start(SearchActivity::class.java, intent)
    }

    /** The detail page of the show [title] found by a search for [text]. */
    private fun detail(text: String, title: String): DetailActivity {
        val search = search(main())
        search.requireViewById<EditText>(R.id.tv_search).setText(text)
        assertTrue(idleUntil { texts(search).any { matches(it, title) } })
        click(search, title)
        val intent = shadowOf(search).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        return start(DetailActivity::class.java, intent)
    }

    @Test
    fun searchScreen() {
        val main = main()
        val search = search(main)
        val field = search.requireViewById<EditText>(R.id.tv_search)
        field.setText("Hospital")
        assertTrue(idleUntil { texts(search).containsAll(listOf("Programas", "Hospital Norte")) })
        // fewer than 3 letters (or none) clear the results
        field.setText("")
        idleUntil { "Hospital Norte" !in texts(search) }
        assertTrue("Hospital Norte" !in texts(search))
        // the search key hands the text back to the main screen, which shows the results there
        field.setText("Planeta")
        assertTrue(idleUntil { "Planeta Azul" in texts(search) })
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        val result = shadowOf(search).resultIntent
        assertEquals("Planeta", result.getStringExtra(SearchActivity.EXTRA_TEXT_SEARCH))
        shadowOf(main).receiveResult(search.intent, Activity.RESULT_OK, result)
        assertTrue(idleUntil { main.supportFragmentManager.findFragmentById(R.id.content) is ChannelListSearchFragment && "Planeta Azul" in texts(main) })
    }

    @Test
    fun detailPage() {
        val detail = detail("Hospital", "Hospital Norte")
        assertTrue(idleUntil { texts(detail).containsAll(listOf("Drama médico en un hospital de urgencias.", "Season 1",
            "Hospital Norte | Guardia", "Hospital Norte | Diagnóstico", "You may also like")) &&
            texts(detail).any { matches(it, "Vecinos | ") } })
        // a series page records nothing itself: none of the recording buttons shows
        assertEquals(emptyList<Int>(), stateButtons(detail))
    }

    private val api get() = app.applicationComponent.retrofit().create(MediaApi::class.java)
    private fun <T : Any> Single<T>.io(): T = subscribeOn(Schedulers.io()).blockingGet()
    private fun fragment(detail: DetailActivity) = detail.supportFragmentManager.findFragmentById(R.id.content) as DetailFragment
    private fun shown(activity: Activity, id: Int): View? = views(activity.window.decorView).firstOrNull { it.id == id && it.isShown }
    /** The recording buttons the detail page shows; each status shows one at most. */
    private fun stateButtons(detail: DetailActivity) = listOf(R.id.btn_iWantToWatchIt, R.id.btn_youMissedItFree, R.id.btn_rec1,
        R.id.btn_rec2, R.id.btn_rec3, R.id.btn_rec4).filter { shown(detail, it) != null }

    /** Record; for a series' episode, then the series dialog's [button] (first: the episode, second: the season). */
    private fun record(detail: DetailActivity, button: Int? = null) {
        shown(detail, R.id.btn_rec1)!!.performClick()
        if (button == null) return
        idleUntil { detail.supportFragmentManager.findFragmentByTag("series_recording")?.view != null }
        val dialog = detail.supportFragmentManager.findFragmentByTag("series_recording") as SeriesRecordingActionsFragment
        dialog.requireView().findViewById<View>(button)!!.performClick()
    }

    /** The detail page's dialog: checks its text and gives the answer [button]. */
    private fun answer(detail: DetailActivity, text: Int, button: Int) {
        val fragment = fragment(detail)
        assertTrue(idleUntil { fragment.childFragmentManager.findFragmentByTag("single_selection")?.view != null })
        val dialog = (fragment.childFragmentManager.findFragmentByTag("single_selection") as SingleSelectionDialog).requireView()
        assertTrue(dialog.findViewById<TextView>(R.id.messageTV)!!.text.contains(detail.getString(text)))
        dialog.findViewById<View>(button)!!.performClick()
    }

    /** The events of the pending recordings list. */
    private fun pending() = api.getPendingUserRecords(1).io().flatMap { it.shows }.map { it.eventId }

    @Test
    fun recordings() {
        val detail = detail("Vecinos", "Vecinos | ")
        assertTrue(idleUntil { shown(detail, R.id.btn_rec1) != null })
        val event = fragment(detail).getShow()!!.eventId
        // the episode: programmed, then cancelled
        record(detail, R.id.firstBT)
        assertTrue(idleUntil { shown(detail, R.id.btn_rec4) != null })
        assertTrue(api.getRecordingIds().io().any { it.eventId == event && it.type == 0 })
        assertTrue(pending().contains(event))
        shown(detail, R.id.btn_rec4)!!.performClick()
        answer(detail, R.string.player_cancel_popup_message, R.id.primaryBT)
        assertTrue(idleUntil { shown(detail, R.id.btn_rec1) != null })
        assertTrue(api.getRecordingIds().io().none { it.eventId == event })
        assertTrue(!pending().contains(event))
        // the whole season, then cancelled with its episodes
        record(detail, R.id.secondBT)
        assertTrue(idleUntil { shown(detail, R.id.btn_rec4) != null })
        assertTrue(api.getRecordingIds().io().any { it.eventId == event && it.type == 1 })
        shown(detail, R.id.btn_rec4)!!.performClick()
        answer(detail, R.string.upgrade_plan_select_option, R.id.primaryBT)
        assertTrue(idleUntil { shown(detail, R.id.btn_rec1) != null })
        assertTrue(api.getRecordingIds().io().none { it.eventId == event })
    }

    @Test
    fun overQuota() {
        val detail = detail("Faro", "El Faro")
        assertTrue(idleUntil { shown(detail, R.id.btn_rec1) != null })
        // ana's plan holds 6 recordings: fill it with other shows until the server refuses
        val taken = mutableListOf<String>()
        val event = fragment(detail).getShow()!!.eventId
        for (e in api.getSearch("a", null).io().sliders!!.shows!!.items!!.filter { it.eventId != event }) {
            try { taken += api.recordEvent(e.eventId, 0).io().recordingId!! } catch (x: Exception) { if (Utils.getRequestErrorCode(x) == "201") break }
        }
        try {
            record(detail)
            assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
            assertEquals(detail.getString(R.string.record_error_201),
                ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        } finally {
            taken.forEach { api.deleteRecording(it).subscribeOn(Schedulers.io()).blockingAwait() }
        }
    }

    @Test
    fun watchLater() {
        val detail = detail("Planeta", "Planeta Azul")
        val fragment = fragment(detail)
        assertTrue(idleUntil { shown(detail, R.id.etv_description) != null })
        val event = fragment.getShow()!!.eventId!!
        // half watched already: adding it to watch-later keeps the position
        api.setWatchLaterSeconds(event, 120).subscribeOn(Schedulers.io()).blockingAwait()
        fragment.onWatchLaterShowClicked()
        assertTrue(idleUntil { fragment.getShow()!!.seguirViendo == 1 })
        assertEquals(120, api.getWatchLater(1).io().first { it.show.eventId == event }.seguirViendoSeconds)
        // the home screen's watch-later section and the recordings screen's list bring the server's position home
        val media = app.applicationComponent.exposeMediaRepository()
        media.getUserWatchLater(0, emptyList(), emptyList(), emptyList()).io()
        assertEquals(120, media.getWatchLater(event).io().second.seguirViendoSeconds)
        api.setWatchLaterSeconds(event, 150).subscribeOn(Schedulers.io()).blockingAwait()
        media.getUserRecordings(1).io()
        assertEquals(150, media.getWatchLater(event).io().second.seguirViendoSeconds)
        fragment.onRemoveWatchLaterShowClicked()
        assertTrue(idleUntil { fragment.getShow()!!.seguirViendo == 0 })
        assertTrue(api.getWatchLater(1).io().none { it.show.eventId == event })
    }
}
