package com.pelvavex.mobileapp.view.activity

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.TestBackend
import com.pelvavex.mobileapp.modules.common.playback.event.work.FetchTodaysEpgWork
import com.pelvavex.mobileapp.modules.data.persistance.db.EventsDatabase
import com.pelvavex.mobileapp.modules.data.persistance.db.UsersDatabase
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel
import com.pelvavex.mobileapp.view.activity.PlaybackSession.app
import com.pelvavex.mobileapp.view.activity.PlaybackSession.idleUntil
import com.pelvavex.mobileapp.view.activity.PlaybackSession.io
import com.pelvavex.mobileapp.view.activity.PlaybackSession.login
import io.reactivex.rxjava3.schedulers.Schedulers
import com.pelvavex.mobileapp.view.activity.PlaybackSession.liveShow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/** Push notifications, deep links, background prefetch, cast: the app's entries from outside its screens. */
@RunWith(RobolectricTestRunner::class)
class EntryPointsTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.url }
    }

    @Before fun device() { TestBackend.oneDevice() }

    private fun started(intent: Intent?): String? = intent?.component?.className

    /** The next start of an activity that [match]es, waiting for it. */
    private fun nextStart(match: (Intent) -> Boolean): Intent? {
        var found: Intent? = null
        idleUntil { found = found ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull(match); found != null }
        return found
    }

    @Test
    fun pushNotification() {
        // the manifest's messaging service, handed messages as the messaging library delivers them
        val name = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
            .single().serviceInfo.name
        val service = Robolectric.buildService(Class.forName(name).asSubclass(Service::class.java)).create().get() as FirebaseMessagingService
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        fun receive(channel: Int, url: String) = service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.title", url); putString("gcm.n.body", "Estreno"); putString("url", url)
            putString("gcm.n.android_channel_id", app.getString(channel)); putString("NotificationCode", "7")
        })).let { notifications.allNotifications.single { it.extras.getString("android.title") == url } }

        // a promotion opens its URL
        val promo = receive(R.string.fcm_promotions_channel_id, "https://promo.example/offer")
        val view = shadowOf(promo.contentIntent).savedIntents.last()
        assertEquals(Intent.ACTION_VIEW to "https://promo.example/offer", view.action to view.dataString)

        // any other opens the main screen with the message's data; there the url opens
        Thread.sleep(2) // the notification's id is the time
        val other = receive(R.string.fcm_recommendations_channel_id, "https://promo.example/tonight")
        assertEquals(2, notifications.allNotifications.size)
        val main = shadowOf(other.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, started(main))
        assertEquals("7", main.getStringExtra("NotificationCode"))
        login()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity.newIntent(main)
        assertTrue(nextStart { it.dataString == "https://promo.example/tonight" } != null)
    }

    @Test
    fun deepLinks() {
        login()
        val show = liveShow("LAUNO")
        val host = app.getString(R.string.deeplink_web_url)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://$host/ficha?eventId=${show.eventId}")).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(LoginActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        // the login screen checks the stored session once the network is there, and hands the link on to the main screen
        val login = Robolectric.buildActivity(LoginActivity::class.java, link).setup().get()
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        val forwarded = nextStart { started(it) == MainActivity::class.java.name }!!

        // the main screen opens the linked event's detail page
        val main = Robolectric.buildActivity(MainActivity::class.java, forwarded).setup().get()
        val detail = nextStart { started(it) == DetailActivity::class.java.name }!!.getSerializableExtra("DetailActivity.extras.show") as ShowModel
        assertEquals(show.eventId, detail.eventId)

        // back in the foreground, a channel link opens the player on that channel
        app.onAppForegrounded()
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://$host/channel?channelCode=LAUNO"))).setup()
        val played = nextStart { started(it) == PlayerActivity::class.java.name }!!.getSerializableExtra("PlayerActivity.extras.show") as ShowModel
        assertEquals("LAUNO", played.channelData!!.name)
        // and the next link after it is followed as well
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://$host/player?channel=LAUNO"))).setup()
        val next = nextStart { started(it) == PlayerActivity::class.java.name }?.getSerializableExtra("PlayerActivity.extras.show") as ShowModel?
        assertEquals("LAUNO", next?.channelData?.name)
    }

    /** WorkManager is one per process; each test is a new install, but the sandbox keeps the last test's. */
    private fun newWorkManager() = listOf("sDelegatedInstance", "sDefaultInstance").forEach {
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun backgroundPrefetch() {
        newWorkManager()
        // Android names the app's process after its package when the manifest names none (Robolectric leaves it null)
        val process = app.applicationInfo.processName
        app.applicationInfo.processName = app.packageName
        // and the device is online: a connected network with validated internet
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val cm = shadowOf(manager)
        cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true))
        cm.setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance().apply {
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        login()
        val events = EventsDatabase.getInstance(app).eventsDao()
        val apps = UsersDatabase.getInstance(app).appsDao()
        events.clearEvents().subscribeOn(Schedulers.io()).blockingAwait()
        apps.deleteAll().subscribeOn(Schedulers.io()).blockingAwait()

        // the main screen schedules the prefetch; WorkManager builds the workers with the app's factory
        Robolectric.buildActivity(MainActivity::class.java).setup()
        fun today() = WorkManager.getInstance(app).getWorkInfosByTag(FetchTodaysEpgWork.TAG).get()
        assertTrue(idleUntil(30_000) { today().any { it.state == WorkInfo.State.SUCCEEDED } && apps.getAppCount().io() > 0 })
        val tomorrow = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, 1) }.timeInMillis
        val query = "SELECT COUNT(*) FROM MediaEpg WHERE beginTime < ? AND endTime > ?"
        fun countAt(time: Long) = EventsDatabase.getInstance(app).query(query, arrayOf<Any?>(time, time)).use { it.moveToFirst(); it.getInt(0) }
        assertTrue(countAt(System.currentTimeMillis()) > 0)
        assertTrue(idleUntil(30_000) { countAt(tomorrow) > 0 })
        WorkManager.getInstance(app).cancelAllWork()
        newWorkManager()
        app.applicationInfo.processName = process
    }

    @Test
    fun cast() {
        // the manifest names the cast options provider; its options name the expanded controls, a declared activity
        val meta = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData
        val provider = Class.forName(meta.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME")!!)
            .getDeclaredConstructor().newInstance() as com.google.android.gms.cast.framework.OptionsProvider
        val options = provider.getCastOptions(app as Context)
        val controller = options.castMediaOptions!!.expandedControllerActivityClassName
        assertEquals(controller, app.packageManager.getActivityInfo(android.content.ComponentName(app, controller), 0).name)
        assertEquals("CAST_RECEIVER_APP_ID", options.receiverApplicationId)
    }
}
