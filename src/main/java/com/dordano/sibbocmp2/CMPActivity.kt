/*
 * Hosts the consent screen. It reads its settings from the launching intent, builds a
 * SibboWebViewClient from them and loads a local HTML page into a WebView with JavaScript enabled.
 * The stored TC and third-party strings are handed to the client before the page loads. A
 * JSInterface bound to this activity passes the page's results to the public save methods, which
 * forward them to SaveTCDataSharedPreferences.
 */
package com.dordano.sibbocmp2

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.DisplayMetrics
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.dordano.sibbocmp2.entity.GetInAppTCDataEntity
import com.dordano.sibbocmp2.lib.JSInterface
import com.dordano.sibbocmp2.lib.SaveTCDataSharedPreferences
import com.dordano.sibbocmp2.lib.SibboWebViewClient

class CMPActivity : AppCompatActivity() {

    lateinit var webView: WebView
    /**
     * These values are set only from intent extras in onCreate. A missing string extra leaves
     * null, and version defaults to 0.
     */
    private var tv: Boolean = false
    private var version: Int = 0
    private var forceOpen: Boolean = false
    private var cmpEmphasisColor: String? = null
    private var cmpBackgroundColor: String? = null
    private var domain: String? = null
    private var consentServerURL: String? = null
    lateinit var TCDataSharedPreferences: SaveTCDataSharedPreferences



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cmp)

        if (intent != null) {
            tv = intent.getBooleanExtra("tv", false);
        }

        if (intent != null) {
            forceOpen = intent.getBooleanExtra("forceOpen", false);
        }

        if (intent != null) {
            cmpEmphasisColor = intent.getStringExtra("cmpEmphasisColor")
        }

        if (intent != null) {
            cmpBackgroundColor = intent.getStringExtra("cmpBackgroundColor")
        }

        if (intent != null) {
            domain = intent.getStringExtra("domain")
        }

        if (intent != null) {
            consentServerURL = intent.getStringExtra("consentServerURL")
        }

        if (intent != null) {
            version = intent.getIntExtra("version", 0);
        }

        webView = findViewById<WebView>(R.id.mainWebView)!!
        TCDataSharedPreferences = SaveTCDataSharedPreferences(this)

        loadWebView()

    }

    @SuppressLint("JavascriptInterface")
    fun loadWebView() {
       // The client gets the display settings here, while the stored TC and third-party strings
       // are set on it at the end of this method.
       val webView_client = SibboWebViewClient(forceOpen, cmpEmphasisColor, cmpBackgroundColor, domain, consentServerURL, tv)
        webView.webViewClient = webView_client

        if (tv) {
            // getScale sets the page's initial zoom relative to a layout 1080 pixels wide.
            webView.setInitialScale(getScale())
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // JSInterface receives this activity, which gives it access to the public save and close
        // methods below.
        webView.addJavascriptInterface(JSInterface(this), "Android")

        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.domStorageEnabled = true
        webSettings.setAppCacheEnabled(false)
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        // post queues the load on the UI thread to run after this method returns, so the strings
        // assigned to the client below are in place before the page starts loading.
        webView.post {
            webView.loadUrl("file:///android_asset/web/src/index.html");
        }

        // Both values are null when nothing has been saved, for example on first use or after
        // rightToBeForgotten has cleared the preferences.
        var tcString : String? = TCDataSharedPreferences.sharedPreferences.getString("IABTCF_TCString", null)
        var thirdParty : String? = TCDataSharedPreferences.sharedPreferences.getString("Sibbo_other_vendors", null)
        webView_client.tcString = tcString
        webView_client.thirdString = thirdParty
    }

    /**
     * Stores the TC data together with the vendor list version that showConsentTool passed in the
     * version extra.
     */
    fun saveData (value : GetInAppTCDataEntity) {
        TCDataSharedPreferences.saveTCData(value.tcfApiReturnEntity.TCDataEntity)
        TCDataSharedPreferences.saveVersionAndTimestamp(version)
    }

    fun saveThirdData (value : String) {
        TCDataSharedPreferences.saveThirdData(value)
    }

    fun closeWebView () {
        finish()
    }

    /**
     * With the back key ignored, the screen closes only through closeWebView.
     */
    override fun onBackPressed() {
        //Do nothing
    }

    private fun getScale () : Int {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The result is a percentage of a 1080-pixel width: a display 1920 pixels wide gives (1920
        // / 1080.0) * 100 = 177.7, truncated to 177.
        return ((displayMetrics.widthPixels / 1080.0) * 100).toInt();
    }

    fun saveDeviceID (deviceID: String) {
        TCDataSharedPreferences.saveDeviceID(deviceID)
    }
}
