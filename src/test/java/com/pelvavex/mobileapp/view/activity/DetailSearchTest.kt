package com.pelvavex.mobileapp.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.TVplusApplication
import com.pelvavex.mobileapp.TestBackend
import com.pelvavex.mobileapp.view.fragment.ChannelListSearchFragment
import androidx.recyclerview.widget.RecyclerView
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

/** J13, J14, J15, J22: search, a show's detail page, its recordings and watch-later, from the start as ana. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class DetailSearchTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.url }
    }

    @Before fun device() { TestBackend.oneDevice() }

    private val app get() = RuntimeEnvironment.getApplication() as TVplusApplication

    private fun idleUntil(done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(activity: Activity): List<String> =
        views(activity.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** Clicks the list item that shows [text] (its first view with a click listener). */
    private fun click(activity: Activity, text: String) {
        var v: View = views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }
        while (v.parent !is RecyclerView) v = v.parent as View
        views(v).first { it.hasOnClickListeners() }.performClick()
    }

    /** Logs ana in as LoginFragmentPresenter does, then starts the main screen. */
    private fun main(): MainActivity {
        val c = app.applicationComponent
        val user = c.userRepository().login("ana", "ana12345", null).blockingGet()
        c.keyValuePairStorage().cleanCacheTime()
        c.exposeUserDataManager().manageUserActiveLogged(user)
        c.exposeChannelRepository().getChannelsByCarrierId(user, true).blockingAwait()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { main.supportFragmentManager.findFragmentById(R.id.content) != null }
        return main
    }

    /** The search screen as the main screen's search button opens it. */
    private fun search(main: MainActivity): SearchActivity {
        main.requireViewById<View>(R.id.ibtn_search).performClick()
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
    }

    /** The detail page of the show [title] found by a search for [text]. */
    private fun detail(text: String, title: String): DetailActivity {
        val search = search(main())
        search.requireViewById<EditText>(R.id.tv_search).setText(text)
        assertTrue(idleUntil { title in texts(search) })
        click(search, title)
        val intent = shadowOf(search).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun j22_search() {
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
    fun j13_detail() {
        val detail = detail("Hospital", "Hospital Norte")
        idleUntil { false }
        System.err.println("TEXTS " + texts(detail))
    }
}
