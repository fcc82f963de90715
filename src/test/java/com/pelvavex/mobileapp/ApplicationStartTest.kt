package com.pelvavex.mobileapp

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkManager
import com.pelvavex.mobileapp.view.activity.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The manifest's Application starts with the whole graph built from the app's own modules. */
@RunWith(RobolectricTestRunner::class)
class ApplicationStartTest {

    /** A bare screen on BaseActivity, to see what the component gives it. */
    class Probe : BaseActivity() {
        fun appStateManager() = appStateManager
    }

    companion object {
        @JvmStatic @BeforeClass
        fun servers() { TestBackend.url }
    }

    @Test
    fun startBuildsTheGraph() {
        val app = RuntimeEnvironment.getApplication() as MobileApplication

        listOf(app.mySharedPreferences, app.sessionManager, app.scheduler, app.mobileAppStateManager,
            app.keyValuePairStorage, app.logger).forEach { assertNotNull(it) }
        // sessionManager.checkVersion stored the version and platform on a first start
        assertEquals("2.38.4", app.keyValuePairStorage.getString("key_app_version"))
        assertEquals("ANDROIDMOBILE", app.keyValuePairStorage.getString("key_platform"))

        // Robolectric creates no provider of the manifest at start (Android does, before onCreate): set them up as declared
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority)
        }
        val probe = Robolectric.buildActivity(Probe::class.java).setup().get()
        listOf(probe.analyticsManager, probe.notificationManager, probe.userCapabilitiesControllerProvider,
            probe.keyValuePairStorage, probe.mySharedPreferences, probe.globalViewModelFactory,
            probe.appStateManager(), probe.presenter).forEach { assertNotNull(it) }
        assertSame(app.mySharedPreferences, probe.mySharedPreferences)

        // the manifest's providers ran: the process lifecycle follows the activity; WorkManager starts on demand with the app's configuration
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().lifecycle.currentState)
        WorkManager.getInstance(app)
    }
}
