package com.pelvavex.mobileapp.modules.data.repository

import com.pelvavex.mobileapp.TVplusApplication
import com.pelvavex.mobileapp.TestBackend
import com.pelvavex.mobileapp.modules.data.entity.channel.UserChannelListItemEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's repositories (from its component) write to the Room databases it opens (Users.db, Channels.db, Events.db)
 * and read back from them.
 */
@RunWith(RobolectricTestRunner::class)
class RoomStorageTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.url }
    }

    @Before fun device() { TestBackend.oneDevice() }

    // Room refuses the main thread, so every call runs on the io scheduler, as in the app.
    private fun Completable.io() = subscribeOn(Schedulers.io()).blockingAwait()
    private fun <T : Any> Single<T>.io(): T = subscribeOn(Schedulers.io()).blockingGet()

    @Test
    fun repositoriesWriteAndReadBackThroughRoom() {
        val c = (RuntimeEnvironment.getApplication() as TVplusApplication).applicationComponent
        val prefs = c.keyValuePairStorage()
        val users = c.userRepository()
        val user = users.login("ana", "ana12345", null).io()
        users.saveChannelList(listOf(UserChannelListItemEntity(2, "DEPORTES", true), UserChannelListItemEntity(1, "LAUNO", false))).io()

        // the config from the CDN; without its JSON copy in the preferences, getConfig reads the row
        val config = c.exposeConfigRepository()
        config.updateConfig().io()
        prefs.delete("key_config")
        assertEquals(TestBackend.url + "web/parental", config.getConfig().io().urlControlParental)
        assertEquals(TestBackend.url.dropLast(1), config.getImageBaseUrl().io())

        val channels = c.exposeChannelRepository()
        channels.getChannelsByCarrierId(user, true).io()
        val ids = channels.getIdChannelList().io()
        assertEquals("ch1", ids.first())
        val launo = channels.getChannelByName("LAUNO").io()
        assertEquals("La Uno", channels.getMinimalChannelInfoById(launo.id).io().title)

        val media = c.exposeMediaRepository()
        media.fetchAllEvents(user.carrier.id).io()
        assertTrue(media.getCurrentShowForChannel("LAUNO").io().eventId!!.startsWith("ev-ch1-"))
        val guide = media.getChannelNowEpg(launo, 1).io()
        assertTrue(guide.channelNow.shows.isNotEmpty() && guide.paginationInfoProvider.totalCount >= guide.channelNow.shows.size)

        // without the user's copy in the preferences and without a token (the API would answer 401), the user, its
        // carrier and its channel list come from Users.db
        prefs.delete("user_key")
        prefs.delete("key_access_token")
        assertEquals(user, users.getUser().io())
        assertEquals(user.carrier.id, users.getCarrierId().io())
        assertEquals(listOf(1 to "LAUNO", 2 to "DEPORTES"), users.getUserChannelList().io().map { it.dial to it.channelName })
    }
}
