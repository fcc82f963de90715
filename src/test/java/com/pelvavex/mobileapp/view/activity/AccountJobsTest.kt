package com.pelvavex.mobileapp.view.activity

import android.content.BroadcastReceiver
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.pelvavex.mobileapp.MobileApplication
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.TVplusApplication
import com.pelvavex.mobileapp.TestBackend
import com.pelvavex.mobileapp.modules.data.entity.ChannelItem
import com.pelvavex.mobileapp.modules.data.security.auth.accountstate.ForbiddenAccountState
import com.pelvavex.mobileapp.view.activity.accountstate.ForbiddenAccountStateActivity
import com.pelvavex.mobileapp.view.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Plans, logout, forbidden account, session ended, foreground/background, from the start. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.url }
    }

    private val app get() = RuntimeEnvironment.getApplication() as MobileApplication
    private val component get() = app.applicationComponent

    @Before fun device() {
        TestBackend.oneDevice()
        freshProcess()
        // The manifest's providers, which Robolectric doesn't create (see ApplicationStartTest): WorkManager for the
        // logout clean-up, ProcessLifecycleOwner for foreground/background.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority)
        }
    }

    /**
     * A device has one Application per process; here every test's app and activities joined the one
     * ProcessLifecycleOwner: it starts afresh (no activity counted), with this app only.
     */
    @After fun freshProcess() {
        val owner = ProcessLifecycleOwner.get()
        listOf("mStartedCounter", "mResumedCounter").forEach { field(owner, it).setInt(owner, 0) }
        listOf("mPauseSent", "mStopSent").forEach { field(owner, it).setBoolean(owner, true) }
        val registry = owner.lifecycle as LifecycleRegistry
        (field(registry, "mObserverMap").get(registry) as Iterable<*>).map { (it as Map.Entry<*, *>).key }
            .filter { it is MobileApplication && it !== app }.forEach { registry.removeObserver(it as LifecycleObserver) }
        MobileApplication.appBackgrounded = false
    }

    private fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }

    /** Runs the main looper, with time for the IO threads, until [done] or [ms]. */
    private fun idleUntil(ms: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Logs [user] in as LoginFragmentPresenter does, then starts the main screen (as MainScreenTest). */
    private fun main(user: String, token: String? = null): ActivityController<MainActivity> {
        val logged = component.userRepository().login(user, "${user}12345", null).blockingGet()
        component.keyValuePairStorage().cleanCacheTime()
        component.exposeUserDataManager().manageUserActiveLogged(logged)
        component.exposeChannelRepository().getChannelsByCarrierId(logged, true).blockingAwait()
        token?.let { component.keyValuePairStorage().putString("key_access_token", it) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { controller.get().supportFragmentManager.findFragmentById(R.id.content) != null }
        return controller
    }

    /** The intents of the activities started since the last call. */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    private fun texts(view: View): List<String> = when {
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.isShown -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Logged out: the login screen was started and no session is stored (at most the anonymous user). */
    private fun assertAtLogin(intents: List<Intent>) {
        assertTrue(intents.any { it.component?.className == LoginActivity::class.java.name })
        assertNull(component.keyValuePairStorage().getString("key_access_token"))
        assertTrue(component.keyValuePairStorage().user()?.isAnonymous() ?: true)
    }

    @Test
    fun upgradePlan() {
        val activity = main("eva").get()
        assertTrue(activity.presenter.isNotAvailableThisChannel("ch2"))
        // a channel outside the plan asks for the upgrade; accepting adds the plan through the server
        activity.onChannelSelected(ChannelItem("ch2", "DEPORTES", null, "DEPORTES"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(idleUntil { !activity.presenter.isNotAvailableThisChannel("ch2") })
        assertEquals(app.getString(R.string.confirm_user_add_plan_message), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("plan-premium"), component.keyValuePairStorage().user()!!.extraPlans!!.map { it.id })

        // the subscriptions screen shows the plan; Play Billing answers unpaid: nothing is offered to buy
        activity.onSubscriptionsSelected()
        val subscriptions = Robolectric.buildActivity(SubscriptionSelectionActivity::class.java, started().last()).setup().get()
        assertTrue(idleUntil { subscriptions.findViewById<View>(R.id.noAvailablePlansTV)?.isShown == true })
        assertTrue(texts(subscriptions.window.decorView).contains(app.getString(R.string.current_plan_subscription, "PLUS")))

        // the TV guide's offer for that channel adds the plan as well (gala, also on Plus), and the channel then plays
        val home = main("gala").get().supportFragmentManager.findFragmentById(R.id.content) as HomeFragment
        assertTrue(idleUntil { MainScreenSession.previewUri(home) != null })
        home.requireView().findViewById<View>(R.id.iv_next)!!.performClick()
        assertTrue(idleUntil { home.childFragmentManager.findFragmentByTag("single_selection")?.view != null })
        home.childFragmentManager.findFragmentByTag("single_selection")!!.requireView().findViewById<View>(R.id.primaryBT)!!.performClick()
        assertTrue(idleUntil { MainScreenSession.previewUri(home) == "/stream/ch2/index.mpd" })
    }

    @Test
    fun logout() {
        val activity = main("ana").get()
        val token = component.keyValuePairStorage().getString("key_access_token")
        activity.requireViewById<View>(R.id.iv_logout).performClick()
        val intents = mutableListOf<Intent>()
        assertTrue(idleUntil { intents.addAll(started()); intents.isNotEmpty() })
        assertAtLogin(intents)
        assertTrue(activity.isFinishing)
        // one login screen: the two cache clears don't open it twice
        idleUntil(1_000) { intents.addAll(started()); false }
        assertEquals(1, intents.count { it.component?.className == LoginActivity::class.java.name })
        // the device was unpaired: the server no longer knows the session
        val me = URL("${TestBackend.url}v4/user/me").openConnection() as HttpURLConnection
        me.setRequestProperty("x-access-token", token)
        assertEquals(401, me.responseCode)
    }

    @Test
    fun forbiddenAccountState() {
        // dani is suspended: every call of the session answers 403 114; the screen opens once
        main("dani")
        val intents = mutableListOf<Intent>()
        val isForbidden = { it: Intent -> it.component?.className == ForbiddenAccountStateActivity::class.java.name }
        assertTrue(idleUntil { intents.addAll(started()); intents.any(isForbidden) })
        // another 403 before that screen resumes launches nothing more
        component.deviceApi().getRegisteredDevices().onErrorReturnItem(emptyList()).blockingGet()
        idleUntil(1_000) { intents.addAll(started()); false }
        val forbidden = intents.filter(isForbidden)
        assertEquals(1, forbidden.size)
        val state = forbidden[0].getSerializableExtra("account_state_key") as ForbiddenAccountState
        assertEquals(ForbiddenAccountState.ErrorType.UserSuspended, state.error)
        // turned (recreated), the screen still holds back and its button still answers
        val screen = Robolectric.buildActivity(ForbiddenAccountStateActivity::class.java, forbidden[0]).setup().recreate().get()
        screen.onBackPressed()
        assertFalse(screen.isFinishing)
        assertTrue(idleUntil { texts(screen.window.decorView).containsAll(listOf(state.message, app.getString(R.string.exit_app))) })
        // its "Exit" ends the session
        screen.requireViewById<View>(R.id.buttonPrimaryBT).performClick()
        assertTrue(idleUntil { intents.addAll(started()); intents.any { it.component?.className == LoginActivity::class.java.name } })
        assertAtLogin(intents)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun inactiveUserEndsTheSession() {
        // fede is inactive (403 113): the session ends instead of the forbidden screen
        main("fede")
        val intents = mutableListOf<Intent>()
        assertTrue(idleUntil { intents.addAll(started()); intents.isNotEmpty() })
        assertAtLogin(intents)
        assertFalse(intents.any { it.component?.className == ForbiddenAccountStateActivity::class.java.name })
    }

    @Test
    fun sessionEnded() {
        // a session the server doesn't know (401) ends at the login screen with the app state cleared
        main("ana", token = "expired")
        val intents = mutableListOf<Intent>()
        assertTrue(idleUntil { intents.addAll(started()); intents.isNotEmpty() })
        assertAtLogin(intents)
    }

    @Test
    fun foregroundBackground() {
        val controller = main("ana")
        val seen = mutableListOf<String>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                seen += "${intent.action} ${intent.getIntExtra("BROADCAST_DISPLAY_ADS_ACTION_ITEM", 0)}"
            }
        }, IntentFilter("BROADCAST_DISPLAY_ADS").apply { addAction("BROADCAST_APP_CHECK_LOGIN") })
        component.keyValuePairStorage().putLong("last_user_config_update_time", 0)

        // to the background: ProcessLifecycleOwner's ON_STOP (after its 700 ms pause delay) pauses the ads
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("BROADCAST_DISPLAY_ADS 3"), seen)
        assertTrue(component.keyValuePairStorage().getBoolean("key_is_app_from_start_or_background", false))

        // back: ads play again, the config is fetched again and the main screen checks the login
        controller.start().resume()
        assertTrue(idleUntil { component.keyValuePairStorage().getLong("last_user_config_update_time", 0) > 0 })
        assertEquals(listOf("BROADCAST_DISPLAY_ADS 3", "BROADCAST_DISPLAY_ADS 2", "BROADCAST_APP_CHECK_LOGIN 0"), seen)
        // the return (key deleted, read as true) is taken by the main screen's first preroll check (the start-app one)
        assertFalse(component.keyValuePairStorage().getBoolean("key_is_app_from_start_or_background", true))
    }
}
