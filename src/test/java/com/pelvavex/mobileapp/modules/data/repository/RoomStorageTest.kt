package com.pelvavex.mobileapp.modules.data.repository

import androidx.room.rxjava3.EmptyResultSetException
import com.milevo.android.data.entity.media.MediaCategoryEntity
import com.pelvavex.mobileapp.modules.data.entity.channel.MasterEntity
import com.pelvavex.mobileapp.modules.data.entity.channel.UserChannelListItemEntity
import com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity
import com.pelvavex.mobileapp.modules.data.entity.user.CarrierEntity
import com.pelvavex.mobileapp.modules.data.entity.user.ConfigEntity
import com.pelvavex.mobileapp.modules.data.entity.user.LocalizableEntity
import com.pelvavex.mobileapp.modules.data.entity.user.P2pEntity
import com.pelvavex.mobileapp.modules.data.entity.user.SecureAccessEntity
import com.pelvavex.mobileapp.modules.data.entity.user.UserEntity
import com.pelvavex.mobileapp.modules.data.entity.user.UserPlanEntity
import com.pelvavex.mobileapp.modules.data.entity.user.UserPlanFeaturesEntity
import com.pelvavex.mobileapp.modules.data.entity.user.WidevineConfigEntity
import com.pelvavex.mobileapp.modules.data.model.AdsProvider
import com.pelvavex.mobileapp.modules.data.model.Advertisement
import com.pelvavex.mobileapp.modules.data.model.ParentalControl
import com.pelvavex.mobileapp.modules.data.persistance.db.ChannelsDatabase
import com.pelvavex.mobileapp.modules.data.persistance.db.EventsDatabase
import com.pelvavex.mobileapp.modules.data.persistance.db.UsersDatabase
import com.pelvavex.mobileapp.modules.data.security.SecurityManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/**
 * Writes and reads back through the Room databases the app opens (Users.db, Channels.db, Events.db).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoomStorageTest {

    private val context = RuntimeEnvironment.getApplication()

    // Room refuses the main thread, so every call runs on the io scheduler, as in the app.
    private fun Completable.io() = subscribeOn(Schedulers.io()).blockingAwait()
    private fun <T : Any> Single<T>.io(): T = subscribeOn(Schedulers.io()).blockingGet()
    private fun <T : Any> Maybe<T>.io(): T? = subscribeOn(Schedulers.io()).blockingGet()

    @Test
    fun savedUserChannelListConfigAndAccessAreFoundAgain() {
        val db = UsersDatabase.getInstance(context)
        val features = UserPlanFeaturesEntity("f1", "PLUS", "Plus", true, true, false, true, false, null, true)
        val plan = UserPlanEntity(uid = 0, id = "p1", code = "PLUS", name = "Plus", allowedDevices = 3, features = features,
            advertisement = Advertisement(true, AdsProvider("tappx", "eu")), isFree = false,
            offerClaim = LocalizableEntity("Hazte Plus", "Fes-te Plus", "Go Plus"), channelsCode = listOf("la1"), colorHex = null)
        val carrier = CarrierEntity(1, "c1", "tvup", "Carrier", false, "logo.png", null, "white.png", null, null, null, null,
            null, null, null, true, P2pEntity(true, listOf("android")), listOf("es", "en"), false, plans = listOf(plan))
        val user = UserEntity(7, "u1", "token-1", "ACTIVE", "ana", "Ana", "ana@example.com", carrier, "28001", null, "es",
            null, true, true, false, plan, arrayListOf(plan), null, Date(1_700_000_000_000), false, arrayListOf(),
            ParentalControl("1234", true, "18", true, listOf("night")), 1234, true)
        val channels = listOf(UserChannelListItemEntity(2, "la2", false), UserChannelListItemEntity(1, "la1", true))
        val config = ConfigEntity(urlRegister = null, urlAccount = "acc", urlHelp = "help", urlPrivacy = "privacy",
            urlControlParental = "parental", urlForgotPassword = "forgot", urlFAQs = "faq",
            widevine = WidevineConfigEntity("wv-live", null), baseImgUrl = "https://img.example/")

        db.userDao().insertUser(user).andThen(db.userDao().insertUserChannelList(channels))
            .andThen(db.configDao().saveConfig(config)).io()
        SecurityManager(db.secureAccessDao()).saveAccess(SecureAccessEntity("tk", "u1", "ana")).io()

        assertEquals(user, db.userDao().getUser().io())
        assertEquals("c1", db.userDao().getCarrierId().io())
        assertEquals(listOf(1 to "la1", 2 to "la2"),
            db.userDao().getCustomChannelList().io().map { it.dial to it.channelName })
        assertEquals(config, db.configDao().getConfig().io())
        assertEquals("https://img.example/", db.configDao().getBaseUrl().io())
        assertEquals("tk", SecurityManager(db.secureAccessDao()).getAccess().io()!!.token)
    }

    @Test
    fun channelAndEventDaosAnswerTheirQueries() {
        val channels = ChannelsDatabase.getInstance(context)
        channels.channelsDao().insertChannels(listOf(MasterEntity(id = "c2", name = "la2", title = "La 2", dial = 2, logoBlanco = "la2.png"),
            MasterEntity(id = "c1", name = "la1", title = "La 1", dial = 1, services = listOf("catchup")))).io()
        channels.mediaDao().insertCategories(listOf(MediaCategoryEntity("m", "movies", "Cine", "es", null, null, "media", 1))).io()
        assertEquals(listOf("c1", "c2"), channels.channelsDao().getIdChannelList().io())
        assertEquals(listOf("catchup"), channels.channelsDao().getChannelByChannelName("la1").io().services)
        assertEquals("La 2", channels.channelsDao().getMinimalChannelInfoById("c2").io().title)
        assertEquals("Cine", channels.mediaDao().getMediaCategoriesByLang("es").io().single().title)

        val now = System.currentTimeMillis()
        fun event(id: String, from: Long, to: Long) = EpgEventEntity(eventId = id, _id = "_$id", channel = "c1", channelName = "la1",
            beginTime = Date(now + from), endTime = Date(now + to), title = "Show $id", allowRecord = true, intraCategory = null)
        val events = EventsDatabase.getInstance(context).eventsDao()
        events.insertList(listOf(event("past", -7_200_000, -3_600_000), event("now", -600_000, 600_000),
            event("next", 600_000, 1_800_000))).io()
        assertEquals("now", events.getCurrentEventForChannelName("la1", now).io().eventId)
        assertEquals(listOf("now", "next"), events.getNextEventsPageForChannel("la1", 0, now).io().map { it.eventId })
        assertEquals(2, events.getFutureEventsCount("la1", now).io())
        events.getCurrentEventForChannelName("la2", now).subscribeOn(Schedulers.io()).test().await()
            .assertError(EmptyResultSetException::class.java)
    }
}
