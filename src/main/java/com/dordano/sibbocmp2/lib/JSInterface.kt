/*
 * Receives calls from JavaScript running in the CMP WebView, parses each JSON payload with Gson
 * and hands the result to the owning CMPActivity, or asks it to close the view. saveThirdData and
 * getDeviceID both expect an object whose __tcfapiReturn member holds a returnValue. A payload
 * without that shape makes the Gson accessors throw instead of yielding null.
 */
package com.dordano.sibbocmp2.lib

import android.webkit.JavascriptInterface

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dordano.sibbocmp2.CMPActivity
import com.dordano.sibbocmp2.entity.GetInAppTCDataEntity

/**
 * CMPのWebViewから呼び出されるJavaScriptインターフェース
 *
 * @property activity WebView親　CMPActivity
 */
class JSInterface(private val activity: CMPActivity) {

    /**
     * アプリ内の広告のみを許可を保存
     *
     * @param json アプリ内のみ広告の許可データ
     * @return 常にfalse
     */
    @JavascriptInterface
    fun saveInAppTCData(json: String): Boolean {
        // The whole payload maps onto GetInAppTCDataEntity, and false is returned whatever the
        // outcome.
        val getTCData = Gson().fromJson(json, GetInAppTCDataEntity::class.java)
        activity.saveData(getTCData)
        return false
    }

    /**
     * サードパーティ含むなどの許可を保存
     *
     * @param json サードパーティ含むなどの許可データ
     * @return 常にfalse
     */
    @JavascriptInterface
    fun saveThirdData(json: String): Boolean {
        val rawData = Gson().fromJson(json, JsonElement::class.java)
        // returnValue stays a JsonElement, so toString() stores serialized JSON text; an object
        // stays {"a":1} and a string keeps its quotes.
        val returnValue = rawData.asJsonObject.get("__tcfapiReturn").asJsonObject.get("returnValue")
        activity.saveThirdData(returnValue.toString())
        return false
    }

    /**
     * DeviceIDを受け取り保存
     *
     * @param json DeviceIDを含むデータ
     */
    @JavascriptInterface
    fun getDeviceID(json: String) {
        val rawData = Gson().fromJson(json, JsonElement::class.java)
        // Unlike saveThirdData, asString unwraps a JSON string to its raw text without quotes.
        val returnValue = rawData.asJsonObject.get("__tcfapiReturn").asJsonObject.get("returnValue").asString
        activity.saveDeviceID(returnValue)
    }

    /**
     * closeWebViewの処理
     */
    @JavascriptInterface
    fun closeWebView() {
        // Android invokes JavascriptInterface methods on a WebView background thread, not the UI
        // thread.
        activity.closeWebView()
    }

}
