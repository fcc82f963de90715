/*
 * Wraps the Firebase Dynamic Links lookup for an incoming Intent in an RxJava Single that never
 * signals an error. A resolved link is saved through DeeplinkManagerRepository with ACTION_VIEW
 * and then emitted as a string. Missing data, a missing link and a lookup failure all emit an
 * empty string instead.
 */
package com.pelvavex.mobileapp.modules.common.utils.deeplink

import android.content.Intent
import com.pelvavex.mobileapp.modules.common.utils.DeeplinkManagerRepository
import io.reactivex.rxjava3.core.Single

class FirebaseDynamicLinks(private val repository: DeeplinkManagerRepository) : FirebaseDynamicLinksRepository {
    private val LOG_TAG = com.google.firebase.dynamiclinks.FirebaseDynamicLinks::class.java.simpleName

    override fun handleDeepLink(intent: Intent): Single<String> {
        return Single.create { singleEmitter ->
            com.google.firebase.dynamiclinks.FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener { pendingDynamicLinkData ->
                    if (pendingDynamicLinkData != null) {
                        val deepLink = pendingDynamicLinkData.link?.toString()
                        if (deepLink != null) {
                            // Only a non-null link is saved; empty results leave the repository
                            // untouched.
                            repository.saveDeeplink(Intent.ACTION_VIEW, deepLink)
                            singleEmitter.onSuccess(deepLink)
                        } else {
                            singleEmitter.onSuccess("")
                        }
                    } else {
                        singleEmitter.onSuccess("")
                    }
                }
                .addOnFailureListener {
                    // The exception is dropped, so callers cannot tell a failed lookup from an
                    // intent without a link.
                    singleEmitter.onSuccess("")
                }
        }
    }
}
