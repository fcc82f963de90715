/*
 * Tests the Realm-based legacy caches directly and the legacy interactor path through the app's
 * component. setUp initialises Realm and builds a fresh configuration and a separate preferences
 * file. UserCacheImpl and MediaCacheImpl are then created by hand, and their preferences are
 * injected through the generated members injectors. The last test logs in, runs DoPlayTime on the
 * component's executors and waits for its result on the main looper. It then reads the saved
 * position back from the server through the watch-later list.
 */
package com.pelvavex.mobileapp.modules.legacydata

import android.content.Context
import android.os.Looper
import com.pelvavex.mobileapp.TVplusApplication
import com.pelvavex.mobileapp.TestBackend
import com.pelvavex.mobileapp.domain.interactor.DefaultObserver
import com.pelvavex.mobileapp.domain.interactor.DoPlayTime
import com.pelvavex.mobileapp.modules.legacydata.cache.MediaCacheImpl
import com.pelvavex.mobileapp.modules.legacydata.cache.MediaCacheImpl_MembersInjector
import com.pelvavex.mobileapp.modules.legacydata.cache.UserCacheImpl
import com.pelvavex.mobileapp.modules.legacydata.cache.UserCacheImpl_MembersInjector
import com.pelvavex.mobileapp.modules.legacydata.entity.CarrierEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.RecordShowEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.ShowCategoryEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.UserEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.UserPlanEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.UserPlanFeaturesEntity
import com.pelvavex.mobileapp.modules.legacydata.prefs.MySharedPreferences
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class LegacyCacheTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.url }
    }

    /**
     * Rebuilt in setUp before each test; every cache in a test opens Realm through this one
     * configuration.
     */
    private lateinit var configuration: RealmConfiguration
    private lateinit var prefs: MySharedPreferences

    @Before
    fun setUp() {
        TestBackend.oneDevice()
        val app = RuntimeEnvironment.getApplication()
        // Realm must be initialised with a context before RealmConfiguration.Builder() is used.
        Realm.init(app)
        configuration = RealmConfiguration.Builder().compactOnLaunch().deleteRealmIfMigrationNeeded().build()
        prefs = MySharedPreferences(app.getSharedPreferences("legacy", Context.MODE_PRIVATE))
    }

    /**
     * Every call uses id "u1", so a second save hits the same primary key.
     */
    private fun user(token: String) = UserEntity().apply {
        id = "u1"; this.token = token; lang = "es"; name = "Ana"
        plan = UserPlanEntity().apply {
            id = "p1"; name = "Free"; code = "FREE"
            features = UserPlanFeaturesEntity().apply { id = "f1"; code = "F"; allowRecord = true }
        }
        carrier = CarrierEntity().apply { code = "c1"; name = "Carrier"; languages = RealmList("es", "en") }
    }

    @Test
    fun userCacheStoresTheProfileAndReadsItBack() {
        val cache = UserCacheImpl(configuration)
        // The cache is not built by the component, so its preferences are injected by hand before
        // any call that uses them.
        UserCacheImpl_MembersInjector.injectCustomSharedPrefs(cache, prefs)
        val saved = user("t1")
        cache.saveProfile(saved)
        cache.saveProfile(user("t2")) // same primary key: replaces the row

        val profile = cache.getProfileSync()!!
        // The profile read back is a different object from the one saved, yet it carries the
        // replacing row's values.
        assertNotSame(saved, profile)
        assertEquals("t2", profile.token)
        assertEquals(true, profile.plan!!.features!!.allowRecord)
        assertEquals(listOf("es", "en"), profile.carrier!!.languages)
        assertEquals("t2", cache.getToken())
        // Saving a profile also writes its token to the injected preferences.
        assertEquals("t2", prefs.getAccessToken())

        cache.delete()
        assertFalse(cache.isCached())
        val realm = Realm.getInstance(configuration)
        // Deleting the cached user also removes its nested plan rows, not just the user row.
        assertEquals(0, realm.where(UserPlanEntity::class.java).findAll().size)
        realm.close()
    }

    @Test
    fun userCacheSavesOverAStoredProfileWithoutLanguage() {
        val cache = UserCacheImpl(configuration)
        UserCacheImpl_MembersInjector.injectCustomSharedPrefs(cache, prefs)
        // A stored profile with a null lang must not stop a later save from replacing it.
        cache.saveProfile(user("t1").apply { lang = null })
        cache.saveProfile(user("t2"))

        assertEquals("t2", cache.getProfileSync()!!.token)
    }

    private fun record(eventId: String, category: String, begin: Long) = RecordShowEntity().apply {
        show = ShowEntity().apply {
            this.eventId = eventId
            this.category = ShowCategoryEntity().apply { name = category }
            beginTime = Date(begin)
        }
    }

    @Test
    fun mediaCacheStoresRecordingsAndReadsThemBackSorted() {
        val cache = MediaCacheImpl(configuration)
        MediaCacheImpl_MembersInjector.injectSharedPrefs(cache, prefs)
        // Cine sorts before Series; within Cine, e2 (2000) comes before e1 (1000), and e3 of
        // Series comes last, giving e2, e1, e3.
        cache.saveRecords(listOf(record("e1", "Cine", 1000), record("e3", "Series", 500), record("e2", "Cine", 2000)))

        // By category name, then latest first.
        assertEquals(listOf("e2", "e1", "e3"), cache.getRecords().blockingFirst().map { it.show!!.eventId })

        // Removing one recording keeps the order of the rest.
        cache.deleteRecordByEventId("e2")
        assertEquals(listOf("e1", "e3"), cache.getRecords().blockingFirst().map { it.show!!.eventId })
    }

    @Test
    fun interactorDeliversTheLegacyRepositorysAnswerOnThePostExecutionThread() {
        val c = (RuntimeEnvironment.getApplication() as TVplusApplication).applicationComponent
        // The login stores the token that the following server calls need.
        c.userRepository().login("ana", "ana12345", null).blockingGet()
        // Takes the event ID of the first entry in channel ch1's listing as the event to report a
        // position for.
        val eventId = c.exposeChannelRepository().getChannelL7dFast("ch1").blockingGet().body()!!.first().eventId

        // the player's interactor, on the legacy MediaDataRepository and its cloud store, posts the position
        val received = mutableListOf<Any>()
        DoPlayTime(c.mediaRepository(), c.threadExecutor(), c.postExecutionThread()).execute(object : DefaultObserver<Boolean>() {
            override fun onNext(data: Boolean) {
                // An assertion error here is not recorded in received, so the wait below times out
                // and the final check fails.
                assertSame(Looper.getMainLooper(), Looper.myLooper())
                received.add(data)
            }
            override fun onComplete() {
                received.add("complete")
            }
        }, DoPlayTime.Params.build(eventId, "42"))

        val deadline = System.currentTimeMillis() + 5000
        // Results posted to the main thread only arrive when the paused looper is idled; the loop
        // stops once both entries are in or after five seconds.
        while (received.size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Exactly one true value followed by completion; a second onNext or an error would change
        // this list.
        assertEquals(listOf(true, "complete"), received)
        // the server kept it: the user's watch-later list brings the position back
        c.exposeMediaRepository().updateUserWatchLater().subscribeOn(Schedulers.io()).blockingAwait()
        // The "42" sent as the position comes back as the integer 42 in the second element of the
        // pair for that event.
        assertEquals(42, c.exposeMediaRepository().getWatchLater(eventId).subscribeOn(Schedulers.io()).blockingGet().second.seguirViendoSeconds)
    }
}
