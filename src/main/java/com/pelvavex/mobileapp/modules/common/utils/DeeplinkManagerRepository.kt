/*
 * Declares the deeplink storing and routing contract that DeeplinkManager implements, so callers
 * depend only on the interface.
 */
package com.pelvavex.mobileapp.modules.common.utils

import android.net.Uri

interface DeeplinkManagerRepository {
    fun saveDeeplink(action: String, data: String)
    fun getDeeplink(): Pair<String, Uri>?
    fun shouldCheckDeeplink(): Boolean
    fun clearDeeplink()
    fun handleDeeplink(action: String, data: Uri, callback: DeeplinkManager.DeeplinkInterface)
}
