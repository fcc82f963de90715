/*
 * Robolectric tests that start LoginActivity from the package's launch intent and check where each
 * login path leads against TestBackend. Before any test the class reads TestBackend.url, and
 * before each test it calls TestBackend.oneDevice(). The helpers share one pattern: start or log
 * in, then poll with idleUntil until a started activity, a dialog or a fragment appears. started()
 * only peeks at the next started activity, so a later nextStartedActivity call can still take that
 * intent. Every wait is wrapped in assertTrue or assertEquals, so a 10 s timeout fails the test
 * instead of hanging it.
 */
package com.pelvavex.mobileapp.view.activity

import android.app.Dialog
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.milevo.tvapp.view.settings.parentalcontrol.AsteriskCharTransformationMethod
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.TVplusApplication
import com.pelvavex.mobileapp.TestBackend
import com.pelvavex.mobileapp.view.fragment.ChangePwdFragment
import com.pelvavex.mobileapp.view.fragment.dialog.SingleSelectionDialog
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
import org.robolectric.shadows.ShadowDialog

/** The login screen, started as the launcher, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.url }
    }

    @Before fun device() { TestBackend.oneDevice() }

    /**
     * Getter, so each use reads the application of the test that is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper, with time for the IO threads, until [done] or 10 s. */
    private fun idleUntil(done: () -> Boolean): Boolean {
        // The deadline is wall-clock time, while each idleFor advances the paused looper's own
        // clock by 100 ms. Delayed posts and animations therefore finish long before 10 real
        // seconds have passed.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // This runs every main-thread task due within the next 100 ms of looper time,
            // including results that IO threads have posted back.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (done()) return true
            // The real sleep gives background threads time to run. At 20 ms or more per pass, a
            // timeout covers at most about 500 passes, which is up to about 50 s of looper time.
            Thread.sleep(20)
        }
        return false
    }

    /** The launcher activity, with Android's sticky connectivity broadcast that the login screen waits for. */
    private fun start(): LoginActivity {
        // A sticky broadcast stays delivered, so a receiver that the screen registers after this
        // call still receives it when it registers.
        app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // The launch intent comes from the manifest's launcher entry. The !! fails the test if the
        // manifest declares none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(LoginActivity::class.java, launch).setup().get()
    }

    /** Starts the launcher, waits for the form and taps btn_login with [user] and [password]. */
    private fun login(user: String, password: String): LoginActivity {
        val activity = start()
        // Typing waits until the button is enabled, so the click lands on the ready form.
        assertTrue(idleUntil { activity.requireViewById<View>(R.id.btn_login).isEnabled })
        activity.requireViewById<EditText>(R.id.et_login).setText(user)
        activity.requireViewById<EditText>(R.id.et_pwd).setText(password)
        activity.requireViewById<View>(R.id.btn_login).performClick()
        return activity
    }

    /**
     * This peeks instead of popping, so the poll can check repeatedly without consuming the
     * intent.
     */
    private fun started(activity: android.app.Activity, screen: Class<*>) =
        idleUntil { shadowOf(activity).peekNextStartedActivity()?.component?.className == screen.name }

    /**
     * Null when no dialog shows within 10 s or the dialog has no android.R.id.message view. The
     * assertEquals then fails on null.
     */
    private fun dialogMessage(): String? = idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        .let { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() }

    @Test
    fun restoresStoredSession() {
        (app as TVplusApplication).applicationComponent.userRepository().login("ana", "ana12345", null).blockingGet()
        assertTrue(started(start(), MainActivity::class.java))
    }

    @Test
    fun logsIn() {
        assertTrue(started(login("ana", "ana12345"), MainActivity::class.java))
    }

    @Test
    fun refusesEmptyFieldAndWrongPassword() {
        login("ana", "")
        assertEquals("Enter your user name and password", dialogMessage())
        // Without this dismissal, the next dialogMessage would see the first dialog still showing
        // and could read its text before the new dialog appears.
        ShadowDialog.getLatestDialog().dismiss()
        // login() calls start() again, so this builds a second LoginActivity.
        login("ana", "wrong")
        assertEquals("Usuario o contraseña incorrectos.", dialogMessage())
    }

    @Test
    fun signUpAndRecoveryLinks() {
        val activity = start()
        val signUp = activity.requireViewById<View>(R.id.signupBT)
        // The sign-up button reaches full alpha only after the advancing looper time has run its
        // fade to the end.
        assertTrue(idleUntil { signUp.visibility == View.VISIBLE && signUp.alpha == 1f })
        signUp.performClick()
        // The expected link is TestBackend.url with the path appended directly, with no separator
        // added.
        assertEquals(TestBackend.url + "web/register", shadowOf(activity).nextStartedActivity.dataString)
        activity.requireViewById<View>(R.id.recovery_password).performClick()
        // nextStartedActivity pops, so this call returns the intent that followed the sign-up one.
        assertEquals(TestBackend.url + "web/forgot", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun forcedPasswordChange() {
        val activity = login("beto", "beto12345")
        assertTrue(idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content) is ChangePwdFragment })
        activity.requireViewById<EditText>(R.id.et_pwd1).setText("beto54321")
        activity.requireViewById<EditText>(R.id.et_pwd2).setText("beto54321")
        activity.requireViewById<View>(R.id.btn_pwd).performClick()
        assertEquals("Your password has been changed", dialogMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(started(activity, MainActivity::class.java))
    }

    @Test
    fun acceptTerms() {
        val login = login("carla", "carla12345")
        assertTrue(started(login, ConditionsActivity::class.java))
        // This pops the intent that started() only peeked at and builds the conditions screen from
        // it.
        val activity = Robolectric.buildActivity(ConditionsActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        val accept = activity.requireViewById<Button>(R.id.btn_accept)
        assertTrue(idleUntil { accept.isEnabled })
        assertTrue(activity.requireViewById<TextView>(R.id.tv_text2).text.startsWith("Condiciones de uso"))
        accept.performClick()
        assertTrue(started(activity, MainActivity::class.java))
    }

    @Test
    fun postalCodeDigitsStayMasked() {
        // the postal code box that the screen opens (and clears) shows a typed digit as an asterisk
        val activity = start()
        // The postal-code view is opened directly on the started screen, without logging in.
        activity.displayRequestPostalCodeView("28001", "", "")
        val box = activity.requireViewById<EditText>(R.id.firstPCBoxET)
        box.setText("2")
        // Only the transformation method is checked, not the text as it is rendered.
        assertTrue(box.transformationMethod is AsteriskCharTransformationMethod)
    }

    @Test
    fun notificationPermissionPrompt() {
        // With notifications disabled and the rationale flag set, the screen is expected to
        // request POST_NOTIFICATIONS as soon as it starts.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS", true)
        val activity = start()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), request.requestedPermissions.toList())

        // denied: the dialog offers the app's settings
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The wait is for the fragment's view, not just the fragment, because primaryBT is read
        // from that view.
        assertTrue(idleUntil { activity.supportFragmentManager.findFragmentByTag("single_selection")?.view != null })
        val dialog = activity.supportFragmentManager.findFragmentByTag("single_selection") as SingleSelectionDialog
        dialog.requireView().findViewById<View>(R.id.primaryBT)!!.performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent targets this app through a "package:" URI.
        assertEquals("package:" + app.packageName, settings.dataString)
    }
}
