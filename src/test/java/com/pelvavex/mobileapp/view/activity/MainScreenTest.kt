/*
 * Robolectric tests of MainActivity and the screens it opens, for a user logged in through
 * MainScreenSession.loginAna. main() logs in, builds the activity and records its controller in
 * started, which @After pauses and stops. It then waits until a fragment fills R.id.content. Tests
 * read visible texts, click views, and compare started intents and the home preview's stream path
 * against what TestBackend serves.
 */
package com.pelvavex.mobileapp.view.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.pelvavex.mobileapp.view.fragment.HomeFragment
import com.pelvavex.mobileapp.view.fragment.dialog.SingleSelectionDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.TestBackend
import com.pelvavex.mobileapp.view.activity.MainScreenSession.idleUntil
import com.pelvavex.mobileapp.view.activity.MainScreenSession.previewUri
import org.junit.After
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
import org.robolectric.android.controller.ActivityController

/** The main screen and its sections, from the start, for a user logged in as the login screen does it. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.url }
    }

    @Before fun device() { TestBackend.oneDevice() }

    /** The main screens started; stopped after each test, so no live preview plays on into the next one. */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    /**
     * Pause then stop, in lifecycle order. The activities are not destroyed.
     */
    @After fun stop() = started.forEach { it.pause().stop() }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Logs ana in as LoginFragmentPresenter does (login, user state, channel sync), then starts the main screen. */
    private fun main(): ActivityController<MainActivity> {
        // Login has to come before the activity is built, so the screen starts with a logged-in
        // user.
        MainScreenSession.loginAna()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        started += controller
        // The wait's result is ignored here. A test that needs the content then fails at its own
        // cast or !!.
        idleUntil { content(controller.get()) != null }
        return controller
    }

    private fun content(activity: MainActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.content)

    /**
     * Collects the texts of shown TextViews depth-first in child order. A ViewGroup contributes
     * only its children's texts, and isShown excludes views with a hidden ancestor.
     */
    private fun texts(view: View): List<String> = when {
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.isShown -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun mainScreen() {
        val activity = main().get()
        val menu = activity.requireViewById<NavigationView>(R.id.nav_view).menu
        // Only the visible menu items are compared, in menu order.
        assertEquals(listOf("TV guide", "Platforms", "Now on TV", "Catch up: programmes", "Catch up: cinema", "Catch up: series",
            "My recordings", "Settings"), (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() })
        assertTrue(idleUntil { activity.requireViewById<TextView>(R.id.tv_user).text == "Ana García" })
        assertEquals("PLUS", activity.requireViewById<TextView>(R.id.userPlanFooterId).text.toString())

        // the filter drawer lists the categories; picking one filters the section shown
        val filters = activity.requireViewById<RecyclerView>(R.id.rv_filter)
        // The list must reach four filters before the drawer opens.
        assertTrue(idleUntil { filters.adapter!!.itemCount == 4 })
        activity.requireViewById<View>(R.id.ibtn_filter).performClick()
        // The wait's result is ignored. If no holder appears, the !! on the next line throws.
        idleUntil { filters.findViewHolderForAdapterPosition(1) != null }
        filters.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Picking position 1 is expected to store "series" as the filter.
        assertEquals("series", activity.mySharedPreferences.getFilter())

        // the search button opens the search screen
        activity.requireViewById<View>(R.id.ibtn_search).performClick()
        // The search screen is started for a result, so it is read from
        // nextStartedActivityForResult.
        val search = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SearchActivity::class.java.name, search.intent.component!!.className)
    }

    @Test
    fun tvGuide() {
        val activity = main().get()
        val home = content(activity) as HomeFragment
        val view = home.requireView()
        val carousel = view.findViewById<RecyclerView>(R.id.carouselRecyclerView)!!
        // Both the carousel and the preview player load asynchronously.
        assertTrue(idleUntil { carousel.adapter?.itemCount == 4 && previewUri(home) != null })
        assertTrue(view.findViewById<ViewPager>(R.id.viewPager)!!.adapter!!.count > 0)
        assertTrue(texts(view).containsAll(listOf("Ahora en TV", "A continuación", "Cine", "Series")))
        // previewUri returns only the URI path, so the expected value has no host.
        assertEquals("/stream/ch1/index.mpd", previewUri(home))

        // the next channel is outside the user's plan: the upgrade offer opens
        view.findViewById<View>(R.id.iv_next)!!.performClick()
        // The offer is a SingleSelectionDialog in the home fragment's own fragment manager.
        assertTrue(idleUntil { home.childFragmentManager.fragments.any { it is SingleSelectionDialog } })

        // the one after is locked: the parental PIN is asked, and the channel plays once it is given
        view.findViewById<View>(R.id.iv_next)!!.performClick()
        val pin = view.findViewById<View>(R.id.pincode_view)!!
        assertTrue(idleUntil { pin.visibility == View.VISIBLE })
        // Types "1" to "4" into the four PIN boxes, from i + 1 (for example i = 0 gives "1").
        listOf(R.id.firstPINBoxET, R.id.secondPINBoxET, R.id.thirdPINBoxET, R.id.fourthPINBoxET)
            .forEachIndexed { i, id -> pin.findViewById<EditText>(id)!!.setText("${i + 1}") }
        // Two taps after ch1, the expected stream is ch3's, with the PIN view hidden again.
        assertTrue(idleUntil { pin.visibility == View.GONE && previewUri(home) == "/stream/ch3/index.mpd" })

        // the last channel is reached too
        view.findViewById<View>(R.id.iv_next)!!.performClick()
        assertTrue(idleUntil { previewUri(home) == "/stream/ch4/index.mpd" })
    }

    @Test
    fun cornerPage() {
        val activity = main().get()
        val pager = content(activity)!!.requireView().findViewById<ViewPager>(R.id.viewPager)!!
        // A page child must be attached before getChildAt(0) can be clicked.
        assertTrue(idleUntil { pager.adapter!!.count > 0 && pager.getChildAt(0) != null })
        pager.getChildAt(0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SliderCornerDetailActivity::class.java.name, intent.component!!.className)
        // The extra names the corner that the detail screen opens.
        assertEquals("corner-cine", intent.getStringExtra("key_slider_selected"))

        val corner = Robolectric.buildActivity(SliderCornerDetailActivity::class.java, intent).setup().get()
        // The three headings are all expected among the visible texts.
        assertTrue(idleUntil { texts(corner.window.decorView).containsAll(listOf("RINCÓN DEL CINE", "Películas de la semana", "Próximas películas")) })
    }

    @Test
    fun cornerPageBackCloses() {
        // No main screen is started here, so nothing is added to started, but the login is still
        // needed.
        MainScreenSession.loginAna()
        val intent = Intent(app, SliderCornerDetailActivity::class.java).putExtra("key_slider_selected", "corner-cine")
        val corner = Robolectric.buildActivity(SliderCornerDetailActivity::class.java, intent).setup().get()
        corner.onBackPressed()
        // The back press is expected to finish the corner screen.
        assertTrue(corner.isFinishing)
    }
}
