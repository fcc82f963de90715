/*
 * Drives the consent flow end to end under Robolectric. show() asks SibboCMP for an answer through
 * a main-looper Handler and pumps the looper until it arrives. The forced call starts CMPActivity,
 * whose WebView is loaded with the bundled index.html. accept() then plays the page's part by
 * calling the registered JavaScript bridge directly. The test checks that the bridge's calls end
 * up as shared-preference keys, and that a new SibboCMP instance reads those keys back and does
 * not ask again.
 */
package com.dordano.sibbocmp2

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.WebView
import androidx.preference.PreferenceManager
import com.pelvavex.mobileapp.TestBackend
import com.dordano.sibbocmp2.lib.JSInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** What index.html sends through the consent screen's bridge on accept. */
fun accept(webView: WebView?) {
    // Looks up the object the activity registered under the JavaScript name "Android"; the cast
    // fails if something else was registered under that name.
    val bridge = shadowOf(webView!!).getJavascriptInterface("Android") as JSInterface
    val ones = { n: Int -> "1".repeat(n) }
    // Vendor consent and legitimate-interest strings have ten '1's and purpose and publisher
    // strings have eleven; the test later expects the purpose string to be stored unchanged and
    // vendor 3 to read as consented.
    bridge.saveInAppTCData("""{"__tcfapiReturn":{"returnValue":{"cmpId":0,"cmpVersion":1,"tcfPolicyVersion":4,
        "gdprApplies":true,"publisherCC":"ES","purposeOneTreatment":false,"useNonStandardStacks":false,"tcString":"ACCEPT1",
        "vendor":{"consents":"${ones(10)}","legitimateInterests":"${ones(10)}"},
        "purpose":{"consents":"${ones(11)}","legitimateInterests":"${ones(11)}"},"specialFeatureOptins":"11",
        "publisher":{"consents":"${ones(11)}","legitimateInterests":"${ones(11)}","customPurpose":{"consents":"","legitimateInterests":""}},
        "addtlConsent":""}}}""")
    // Third-party data is an empty returnValue object, and the device ID arrives wrapped the same
    // way as the TC data.
    bridge.saveThirdData("""{"__tcfapiReturn":{"returnValue":{}}}""")
    bridge.getDeviceID("""{"__tcfapiReturn":{"returnValue":"device1"}}""")
    // Closing the bridge is what finishes the activity; the test asserts isFinishing right after
    // this call.
    bridge.closeWebView()
}

/** The consent screen opens and accepting stores the TCF keys that a later start reads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConsentScreenTest {

    /** Runs showConsentTool and idles the main looper until its handler gets the answer. */
    private fun show(forceOpen: Boolean): Boolean? {
        // Stays null until the handler runs, so a call that never answers comes back as null and
        // fails the equality check instead of passing silently.
        var answer: Boolean? = null
        SibboCMP(RuntimeEnvironment.getApplication()).showConsentTool(forceOpen, object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) { answer = msg.obj as Boolean }
        })
        val end = System.currentTimeMillis() + 10_000
        // Handler messages are only delivered when the paused Robolectric main looper is idled;
        // the sleep lets background work post in between, and the ten-second cap keeps a missing
        // answer from hanging the test.
        while (answer == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return answer
    }

    @Test
    fun acceptingStoresTheTcfConsent() {
        // Reading the lazy url starts the backend replacement and points the api, cdn, cmp and
        // balancer URL properties at it, so it must run before SibboCMP is created.
        TestBackend.url
        val app = RuntimeEnvironment.getApplication()

        assertEquals(true, show(true))
        // The shadow application records activities started from the application context; a forced
        // show is expected to have started exactly the consent activity.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CMPActivity::class.java.name, intent.component!!.className)

        // The intent captured above is reused so that CMPActivity receives the extras that
        // SibboCMP put in it.
        val controller = Robolectric.buildActivity(CMPActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = controller.get().findViewById<WebView>(R.id.mainWebView)
        // Robolectric's WebView runs no JavaScript, so the test only checks which page was loaded
        // and then calls the bridge itself.
        assertEquals("file:///android_asset/web/src/index.html", shadowOf(webView).lastLoadedUrl)
        // Ties the hand-made bridge calls to the real page by requiring that the asset's script
        // calls saveInAppTCData.
        assertTrue(app.assets.open("web/src/index.html").reader().readText().contains("Android.saveInAppTCData("))

        accept(webView)
        val ones = { n: Int -> "1".repeat(n) }
        assertTrue(controller.get().isFinishing)

        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertEquals("ACCEPT1", prefs.getString("IABTCF_TCString", null))
        assertEquals(ones(11), prefs.getString("IABTCF_PurposeConsents", null))
        // The JSON's gdprApplies true is stored as the integer 1; the default of -1 tells a
        // missing key apart from 0.
        assertEquals(1, prefs.getInt("IABTCF_gdprApplies", -1))
        assertEquals(42, prefs.getInt("Sibbo_vendorListVersion", 0))
        assertEquals("device1", prefs.getString("Sibbo_deviceID", null))

        // a later start reads the stored consent and, unforced, does not open the screen again
        val later = SibboCMP(app)
        assertEquals("ACCEPT1", later.getConsentString())
        assertEquals(true, later.isConsentVendorStatus(3))
        assertEquals(false, show(false))
    }
}
