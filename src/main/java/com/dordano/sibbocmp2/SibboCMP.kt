/*
 * Runs the consent flow for the host app and answers queries about stored consent. showConsentTool
 * chains three steps through Handlers. First a background request checks the app against the
 * authorised list, then a second fetches the vendor list version, and finally a decision either
 * starts CMPActivity or reports false to the caller's handler. The query methods read values
 * straight from SaveTCDataSharedPreferences, with a new instance on each call. rightToBeForgotten
 * clears those values and asks the consent server to drop the device's record. Server URLs point
 * to fixed hosts unless the system property tv.cmp.url supplies a base.
 */
package com.dordano.sibbocmp2

import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Handler
import android.os.Message
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.dordano.sibbocmp2.lib.SaveTCDataSharedPreferences
import com.dordano.sibbocmp2.util.MySSLSocketFactory
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.InputStreamReader
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject

class SibboCMP(app_ctx: Context) {

    private val appCtx = app_ctx
    private val cmpBackgroundColor:String? = "#ffffff" // To set up white background (Default x'ffffff)
    private val cmpEmphasisColor:String? = "#6c2ed1" // To set up custom color (Default x'6c2ed1')
    private val sendConsent:Boolean? = true // To set up if daily visits are sent to the pixel server
    /**
     * When tv.cmp.url is set, its value is joined to each path by plain concatenation, so it needs
     * a trailing slash: a base B ending in a slash yields B + "api" here.
     */
    private val consentServerURL:String? = System.getProperty("tv.cmp.url")?.let { it + "api" } ?: "https://api.cmp.example" // Consent server, used to remove stored consent
    /**
     * The URL ends with "?" because sendVisit appends the visit identifier directly as the query
     * string.
     */
    private val pixelServerURL:String? = System.getProperty("tv.cmp.url")?.let { it + "v2/iframe.html?" } ?: "https://tv.cmp.example/v2/iframe.html?" // Pixel server for visit tracking
    private val verifyServerURL:String? = System.getProperty("tv.cmp.url")?.let { it + "v2/config/apps/apps.json" } ?: "https://tv.cmp.example/v2/config/apps/apps.json" // Verify server listing authorised apps
    private val domain: String? = "android.cmp.example" // Domain sent as Referer to the vendor list and pixel servers
    private val vendorURL: String? = System.getProperty("tv.cmp.url")?.let { it + "tests/vendor-list.json" } ?: "https://vendors.cmp.example/tests/vendor-list.json" // To load up vendors list
    private val maxAge:Int? = 33696000 // Consent expiration in seconds (390 days)
    private val maxDays:Int? = 3600 // Seconds to wait before re-asking on a new vendor list version (one hour)
    private val noOpenBeforeDays:Boolean? = true // Whether to wait maxDays before re-asking on a new vendor list version

    /**
     * Returns null when no TC string has been saved yet.
     */
    fun getConsentString () : String? {
        return SaveTCDataSharedPreferences(appCtx).sharedPreferences.getString("IABTCF_TCString", null)
    }

    /**
     * The stored third-party data is a JSON object keyed by vendor name. The result is true only
     * when the vendor's value reads "1" and false for any other value. It is null when nothing is
     * stored or the vendor key is absent.
     */
    fun isThirdDataConsentVendorStatus (vendor : String) : Boolean? {
        var thirdList : String? = SaveTCDataSharedPreferences(appCtx).sharedPreferences.getString("Sibbo_other_vendors", null)
        if (thirdList != null) {
            val gson = Gson()
            val data = gson.fromJson(thirdList, JsonElement::class.java)
            var vendorStatus : String? = null
            if (data.asJsonObject.get(vendor) != null) {
                vendorStatus = data.asJsonObject.get(vendor).asString
                return vendorStatus.equals("1")
            }
        }
        return null
    }

    /**
     * IABTCF_VendorConsents is read as one character per vendor, with IDs starting at 1. For
     * vendor 3 and "1101", the character at index 2 is "0", so the result is false. Any character
     * other than "0" counts as consent. IDs of zero or below, IDs past the end of the string, or
     * no stored string all give null.
     */
    fun isConsentVendorStatus (vendor : Int) : Boolean? {
        if (vendor > 0) {
            val vendorConsents: String? = SaveTCDataSharedPreferences(appCtx).sharedPreferences.getString("IABTCF_VendorConsents", null)
            if (vendorConsents != null && vendor <= vendorConsents.length) {
                val vendorStatus: String = vendorConsents.substring(vendor -1, vendor)
                return !vendorStatus.equals("0");
            }
        }
        return null
    }

    fun rightToBeForgotten () : Boolean {

        val TCDataSharedPreferences = SaveTCDataSharedPreferences(appCtx)
        // The device ID must be read before deleteAllPreferences clears it; it is sent to the
        // server as the user to remove.
        val consentString: String? = TCDataSharedPreferences.sharedPreferences.getString("Sibbo_deviceID", null)
        TCDataSharedPreferences.deleteAllPreferences()
        deleteConsentFromServer(consentString)

        // The server request runs on its own thread, so true is returned without waiting for it or
        // knowing whether it succeeded.
        return true
    }

    /**
     * The caller's handler receives a Message whose obj is true when the consent screen is being
     * opened and false otherwise. Both inner handlers use the no-argument Handler constructor,
     * which binds to the calling thread's Looper. This must therefore be called from a thread that
     * has one, such as the main thread.
     */
    fun showConsentTool (forceOpen: Boolean? = false, handler: Handler) {
        val mHandler = object: Handler() {
            override fun handleMessage(msg: Message) {
                val message = Message()
                if (msg.obj != null) {
                    // obj holds the vendor list version from getVendorListVersion, or is null when
                    // that request failed.
                    val version: Int = msg.obj as Int
                    val TCDataSharedPreferences = SaveTCDataSharedPreferences(appCtx)
                    // Missing values read as 0. On a first run the timestamp is therefore below
                    // the threshold in the condition below, and the screen opens.
                    var hasVersion = TCDataSharedPreferences.sharedPreferences.getInt("Sibbo_vendorListVersion", 0)
                    val timestamp: Long = TCDataSharedPreferences.sharedPreferences.getLong("Sibbo_timestamp", 0)
                    val currentTimeMillis = (System.currentTimeMillis() / 1000)
                    Log.i("TIMESTAMP", currentTimeMillis.toString())

                    // Open on a newer vendor list, expired or forced consent, or consent saved before 1627485000
                    if (noOpenBeforeDays!! && (currentTimeMillis - timestamp >= maxDays!!) && (version > hasVersion) || !noOpenBeforeDays!! && (version > hasVersion) || currentTimeMillis - timestamp >= maxAge!! || forceOpen == true || timestamp < 1627485000L) {
                        message.obj = true
                        handler.sendMessage(message)
                        // Visits are reported only when the screen is about to open, and sendVisit
                        // itself limits them to one per day.
                        sendVisit()
                        var uiModeType =
                            (appCtx.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType
                        var tv = false
                        // A television UI mode makes CMPActivity use landscape with a width-based
                        // scale instead of portrait.
                        if (uiModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                            tv = true
                        }
                        val cmpActivity = Intent(appCtx, CMPActivity::class.java)
                        cmpActivity.putExtra("forceOpen", forceOpen)
                        cmpActivity.putExtra("cmpBackgroundColor", cmpBackgroundColor)
                        cmpActivity.putExtra("cmpEmphasisColor", cmpEmphasisColor)
                        cmpActivity.putExtra("domain", domain)
                        cmpActivity.putExtra("consentServerURL", consentServerURL)
                        cmpActivity.putExtra("tv", tv)
                        cmpActivity.putExtra("version", version)
                        // FLAG_ACTIVITY_NEW_TASK is needed because appCtx may not be an Activity
                        // context, and Android requires it when starting an activity from one.
                        cmpActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        appCtx.startActivity(cmpActivity)
                    } else {
                        message.obj = false
                        handler.sendMessage(message)
                    }
                } else {
                    // A failed vendor list request reports false, so the screen is not shown.
                    message.obj = false
                    handler.sendMessage(message)
                }
            }
        }

        val handlerApps = object: Handler() {
            override fun handleMessage(msg: Message) {
                val message = Message()
                // A null obj means the app list request failed; in that case nothing is posted to
                // the caller's handler.
                if (msg.obj != null) {
                    val verified: Boolean = msg.obj as Boolean
                    if (verified) {
                        // Only authorised apps go on to fetch the vendor list version, whose
                        // result arrives in mHandler.
                        getVendorListVersion(mHandler)
                    } else {
                        Log.i("SIBBOCMP", "Error, su aplicaci\u00f3n no est\u00e1 autorizada.");
                        message.obj = false
                        handler.sendMessage(message)
                    }
                }
            }
        }

        getApps(handlerApps)

    }

    /**
     * Sends {"user": id} as JSON by POST to the consent server's /remove path on a new thread; a
     * null id is still sent. Exceptions are printed, and the connection is disconnected in finally
     * whenever it was opened.
     */
    private fun deleteConsentFromServer (user: String?) {

        val thread = Thread(Runnable {

            var urlConnection: HttpURLConnection? = null
            try {
                val url = URL(consentServerURL + "/remove")
                urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.requestMethod = "POST"
                urlConnection.setRequestProperty("Content-Type", "application/json")
                urlConnection.setRequestProperty("Accept", "application/json")
                // Over HTTPS, the connection's default socket factory is wrapped in
                // MySSLSocketFactory; every request in this class does the same.
                if (urlConnection is HttpsURLConnection) urlConnection.sslSocketFactory = MySSLSocketFactory(urlConnection.sslSocketFactory)

                val jsonParam = JSONObject()
                jsonParam.put("user", user)

                val os = urlConnection.outputStream
                val writer = DataOutputStream(os)
                writer.writeBytes(jsonParam.toString())
                writer.flush()
                writer.close()

                val respondeCode = urlConnection.responseCode
                if (respondeCode == HttpsURLConnection.HTTP_OK) {

                    val janswer = StringBuilder()
                    urlConnection.inputStream.run {
                        BufferedReader(InputStreamReader(this)).use {
                            var inputLine = it.readLine()
                            while (inputLine != null) {
                                janswer.append(inputLine)
                                inputLine = it.readLine()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                urlConnection?.disconnect()
            }

        })
        thread.start()

    }

    /**
     * Fetches the authorised app list on a new thread and posts true or false to handler. It posts
     * null instead when the status is not 200 or any step throws, including a body without an apps
     * array.
     */
    private fun getApps (handler: Handler) {

        val thread = Thread(Runnable {

            try {

                val url = URL(verifyServerURL)
                val urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.requestMethod = "GET"
                // The Referer here carries the package name rather than the domain that the other
                // requests send.
                urlConnection.addRequestProperty("Referer", appCtx.packageName )
                urlConnection.setRequestProperty("Referer", appCtx.packageName)
                if (urlConnection is HttpsURLConnection) urlConnection.sslSocketFactory = MySSLSocketFactory(urlConnection.sslSocketFactory)

                val responseCode = urlConnection.responseCode
                if (responseCode == HttpsURLConnection.HTTP_OK) {

                    val janswer = StringBuilder()
                    urlConnection.inputStream.run {
                        BufferedReader(InputStreamReader(this)).use {
                            var inputLine = it.readLine()
                            while (inputLine != null) {
                                janswer.append(inputLine)
                                inputLine = it.readLine()
                            }
                            val gson = Gson()
                            val data = gson.fromJson(janswer.toString(), JsonElement::class.java)
                            var valid = false
                            var apps: JsonArray = data.asJsonObject.get("apps").asJsonArray
                            // The app is authorised when the MD5 of its package name is listed
                            apps.forEach {
                                val sibbo = it.asString
                                // The comparison is exact, so listed hashes must be lowercase
                                // 32-character hex, as md5 produces.
                                if (sibbo == md5(appCtx.packageName)) {
                                    valid = true
                                }
                            }
                            val message = Message()
                            message.obj = valid
                            handler.sendMessage(message)
                        }
                    }
                } else {
                    val message = Message()
                    message.obj = null
                    handler.sendMessage(message)
                }
                urlConnection.disconnect()
            } catch (e:Exception) {
                e.printStackTrace()
                val message = Message()
                message.obj = null
                handler.sendMessage(message)
            }
        })
        thread.start()

    }

    /**
     * Reads vendorListVersion from the vendor list JSON and posts it as an Int to handler. A
     * status other than 200, a missing field or any exception posts null instead, which mHandler
     * turns into false for the caller.
     */
    private fun getVendorListVersion (handler: Handler) {

    val thread = Thread(object : Runnable {
        override fun run() {
            var urlConnection: HttpURLConnection? = null
            try {
                val url = URL(vendorURL)
                urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.requestMethod = "GET"
                // domain is sent unchanged as the Referer here, while sendVisit appends ".open" to
                // it.
                urlConnection.addRequestProperty("Referer", domain )
                urlConnection.setRequestProperty("Referer", domain)
                if (urlConnection is HttpsURLConnection) urlConnection.sslSocketFactory = MySSLSocketFactory(urlConnection.sslSocketFactory)

                val responseCode = urlConnection.responseCode
                if (responseCode == HttpsURLConnection.HTTP_OK) {

                    val janswer = StringBuilder()
                    urlConnection.inputStream.run {
                        BufferedReader(InputStreamReader(this)).use {
                            var inputLine = it.readLine()
                            while (inputLine != null) {
                                janswer.append(inputLine)
                                inputLine = it.readLine()
                            }
                            val gson = Gson()
                            val data = gson.fromJson(janswer.toString(), JsonElement::class.java)
                            val version: Int = data.asJsonObject.get("vendorListVersion").asInt
                            val message = Message()
                            message.obj = version
                            handler.sendMessage(message)
                        }
                    }
            } else {
                val message = Message()
                message.obj = null
                handler.sendMessage(message)
            }
            } catch (e:Exception) {
                e.printStackTrace()
                val message = Message()
                message.obj = null
                handler.sendMessage(message)
            } finally {
                urlConnection?.disconnect()
            }
        }
    })
    thread.start()

}

    /**
     * input is encoded as UTF-8 before hashing. BigInteger drops leading zero digits, so the hex
     * is left-padded to 32 characters: a digest whose first byte is 0x0f would otherwise give only
     * 31 digits.
     */
    fun md5(input: String) : String {
        var md = MessageDigest.getInstance("MD5")
        return BigInteger(1,md.digest(input.toByteArray())).toString(16).padStart(32, '0')
    }

    /**
     * Reports at most one visit per calendar day, using the date formatted as ddMMyyyy in the
     * default locale. A visit is sent only when sendConsent is true and a device ID has been
     * stored.
     */
    private fun sendVisit () {

        val TCDataSharedPreferences = SaveTCDataSharedPreferences(appCtx)
        val sdf = SimpleDateFormat("ddMMyyyy", Locale.getDefault())
        var currentDateandTime = sdf.format(Date())
        var deviceID : String? = TCDataSharedPreferences.sharedPreferences.getString("Sibbo_deviceID", null)
        // The stored CMP_VISIT defaults to an empty string, which never matches a formatted date,
        // so the first visit always passes this check.
        if (TCDataSharedPreferences.sharedPreferences.getString("CMP_VISIT", "") != currentDateandTime && sendConsent!! && deviceID != null) {
            // The day is recorded before the request starts, so a failed request is not retried
            // until the date changes.
            TCDataSharedPreferences.editor.putString("CMP_VISIT", currentDateandTime)
            TCDataSharedPreferences.editor.apply()

            val thread = Thread(object : Runnable {
                override fun run() {
                    var urlConnection: HttpURLConnection? = null
                    try {
                        // The visit goes into the query string as deviceID_date, after the "?"
                        // that pixelServerURL ends with.
                        val url = URL(pixelServerURL + deviceID + "_" + currentDateandTime)
                        urlConnection = url.openConnection() as HttpURLConnection
                        urlConnection.requestMethod = "GET"
                        urlConnection.addRequestProperty("Referer", domain + ".open" )
                        urlConnection.setRequestProperty("Referer", domain + ".open")
                        if (urlConnection is HttpsURLConnection) urlConnection.sslSocketFactory = MySSLSocketFactory(urlConnection.sslSocketFactory)

                        val responseCode = urlConnection.responseCode
                        if (responseCode == HttpsURLConnection.HTTP_OK) {

                            val janswer = StringBuilder()
                            urlConnection.inputStream.run {
                                BufferedReader(InputStreamReader(this)).use {
                                    var inputLine = it.readLine()
                                    while (inputLine != null) {
                                        janswer.append(inputLine)
                                        inputLine = it.readLine()
                                    }
                                }
                            }
                        }
                    } catch (e:Exception) {
                        e.printStackTrace()
                    } finally {
                        urlConnection?.disconnect()
                    }
                }
            })
            thread.start()

        }

    }

}
