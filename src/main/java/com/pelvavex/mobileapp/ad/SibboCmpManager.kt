/*
 * Wraps a SibboCMP instance behind the CmpManager interface. The consent string comes from the
 * SDK, with null turned into an empty string, and "displayed" means that string is non-empty. The
 * consent tool opens only when the caller forces it, because couldDisplaySibbo returns false. Its
 * answer arrives on a main-looper Handler, is stored in hasUserConsent, and is passed to the
 * listener. removeCookies clears WebView cookies on the main thread, and delete wraps the SDK's
 * forget call in a lazy Completable.
 */
package com.pelvavex.mobileapp.ad

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.webkit.CookieManager

import com.dordano.sibbocmp2.SibboCMP
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager
import com.pelvavex.mobileapp.modules.data.ad.CmpManager
import com.pelvavex.mobileapp.modules.data.ad.CmpManagerListener

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SibboCmpManager @Inject constructor(
    context: Context,
    private val userDataManager: UserDataManager
) : CmpManager {
    private val instance = SibboCMP(context)

    private val LOG_TAG = "SibboCmpManager"

    /**
     * Stays null until the first consent callback, and only the Handler in showConsentTool sets
     * it.
     */
    var hasUserConsent: Boolean? = null

    override fun getConsentString(): String {
        return instance.getConsentString() ?: ""
    }

    override fun hasBeenDisplayed(): Boolean {
        // For example, an SDK value of null becomes "" here, so the result is false.
        return getConsentString().isNotEmpty()
    }

    override fun couldDisplaySibbo(): Boolean {
        return false
    }

    override fun showConsentTool(forceOpen: Boolean, listener: CmpManagerListener?) {
        // couldDisplaySibbo is always false, so only forceOpen = true reaches the SDK.
        if (forceOpen || couldDisplaySibbo()) {
            instance.showConsentTool(forceOpen,
                    object : Handler(Looper.getMainLooper()) {
                        override fun handleMessage(msg: Message) {
                            hasUserConsent = msg.obj as Boolean
                            listener?.onConsentReceived(hasUserConsent!!)
                        }
                    })
        }
    }

    override fun removeCookies() {
        // CookieManager work is posted to the main looper, so callers on any thread get the same
        // behaviour.
        Handler(Looper.getMainLooper()).post {
            val instance = CookieManager.getInstance()
            instance?.removeAllCookies {
                Log.d(LOG_TAG, "CookieManager $it")
            }
            // flush writes the cleared cookie state to persistent storage.
            instance?.flush()
        }
    }

    override fun delete(): Completable {
        // fromAction defers the SDK call until subscription, so nothing is forgotten unless the
        // Completable is subscribed.
        return Completable.fromAction {
            instance.rightToBeForgotten()
        }
    }
}
