package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.TVplusApplication
import com.pelvavex.mobileapp.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/** Login against the backend replacement: LoginUseCase logs in, later calls of the app's services carry the token. */
@RunWith(RobolectricTestRunner::class)
class LoginAndCallTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.url }
    }

    @Before fun device() { TestBackend.oneDevice() }

    @Test
    fun loginThenCallsCarryTheToken() {
        val c = (RuntimeEnvironment.getApplication() as TVplusApplication).applicationComponent
        val user = LoginUseCase(c.userRepository()).invoke("ana", "ana12345").blockingGet()
        assertEquals("Ana García", user.name)
        assertEquals(user.token, c.keyValuePairStorage().getString("key_access_token"))

        // UserApi's quota call: the server answers it for the token the login returned, and 401 without one
        val quota = c.userRepository().getQuota().blockingGet()
        assertEquals(6 to 30, quota.quota to quota.availableRecordingsDays)
        c.keyValuePairStorage().delete("key_access_token")
        c.userRepository().getQuota().test().await().assertError { it is HttpException && it.code() == 401 }

        // CdnSync: the carrier's plans file parses into the carrier and its plans
        val carrier = c.userRepository().getPlansByCarrier(user.carrier.id).blockingGet()
        assertEquals(user.carrier.id, carrier.id)
        assertTrue(carrier.plans.any { it.id == user.plan.id } && carrier.hasAnonymousPlan())
    }
}
