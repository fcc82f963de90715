/*
 * Drives the CMP page inside a WebView. When the page finishes loading, it calls the page's
 * JavaScript init function with the colour, domain, server URL and TV settings, plus the stored TC
 * and third-party strings. Every navigation the page starts is sent to an external app instead.
 * tcString and thirdString are read only at onPageFinished, so values assigned after that point
 * are not passed.
 */
package com.dordano.sibbocmp2.lib

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * CMP表示用のWebViewClient
 *
 * @property forceOpen CMPを強制的に開くかの設定
 * @property cmpEmphasisColor CMPの強調カラー設定
 * @property cmpBackgroundColor CMPの背景カラー設定
 * @property domain CMPでのドメイン設定
 * @property consentServerURL CMPでのURL設定
 * @property tv アプリがTV用か設定
 */
class SibboWebViewClient(
    private val forceOpen: Boolean,
    private val cmpEmphasisColor: String?,
    private val cmpBackgroundColor: String?,
    private val domain: String?,
    private val consentServerURL: String?,
    private val tv: Boolean
) : WebViewClient() {

    /**
     * Both start as the empty string, not null, so unless tcString is set to null, init takes the
     * else branch and receives '' for these strings.
     */
    var tcString: String? = ""
    var thirdString: String? = ""

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // 保存済みのTCStringがあれば、それも併せてCMPを初期化する
        if (tcString == null) {
            // Values are spliced into the script text inside single quotes. A null property is
            // rendered as the text null, so the page receives 'null'.
            view?.evaluateJavascript("javascript:init('$cmpEmphasisColor', '$cmpBackgroundColor', '$domain', '$consentServerURL', $tv )", null)
        } else {
            // forceOpen reaches the page only on this path; when tcString is null, it is not
            // passed at all.
            if (forceOpen) {
                view?.evaluateJavascript(
                    "javascript:init('$cmpEmphasisColor', '$cmpBackgroundColor', '$domain', '$consentServerURL', $tv , '$tcString', '$thirdString', $forceOpen )",
                    null
                )
            } else {
                view?.evaluateJavascript(
                    "javascript:init('$cmpEmphasisColor', '$cmpBackgroundColor', '$domain', '$consentServerURL', $tv , '$tcString', '$thirdString')",
                    null
                )
            }
        }
    }

    @Suppress("OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Every navigation leaves the WebView for an external app.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            view?.context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // 開けるアプリがない場合は何もしない
        }
        // Returning true stops the WebView from loading the URL itself, even when no app could
        // open it.
        return true
    }
}
