package com.pelvavex.mobileapp.view.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.exoplayer2.ExoPlayer
import com.pelvavex.mobileapp.TVplusApplication
import com.pelvavex.mobileapp.view.fragment.HomeFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the main screen's tests share: ana's login as the login screen does it, and reading the screens. */
object MainScreenSession {

    /** Runs the main looper, with time for the IO threads, until [done] or 10 s. */
    fun idleUntil(done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Logs ana in as LoginFragmentPresenter does (login, user state, channel sync); returns her token. */
    fun loginAna(): String {
        val c = (RuntimeEnvironment.getApplication() as TVplusApplication).applicationComponent
        val user = c.userRepository().login("ana", "ana12345", null).blockingGet()
        c.keyValuePairStorage().cleanCacheTime()
        c.exposeUserDataManager().manageUserActiveLogged(user)
        c.exposeChannelRepository().getChannelsByCarrierId(user, true).blockingAwait()
        return user.token
    }

    /** The stream the home's live preview has loaded. */
    fun previewUri(home: HomeFragment): String? =
        (HomeFragment::class.java.getDeclaredField("player").apply { isAccessible = true }.get(home) as ExoPlayer?)
            ?.currentMediaItem?.localConfiguration?.uri?.path

    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    fun texts(activity: Activity): List<String> =
        views(activity.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
}
