/*
 * Contract for resolving a deep link from an Intent as a Single of its string form.
 */
package com.pelvavex.mobileapp.modules.common.utils.deeplink

import android.content.Intent
import io.reactivex.rxjava3.core.Single

interface FirebaseDynamicLinksRepository {
    fun handleDeepLink(intent: Intent): Single<String>
}
