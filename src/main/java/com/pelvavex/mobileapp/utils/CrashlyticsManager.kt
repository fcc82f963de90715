/*
 * Tags Crashlytics reports with the user's identifier, taking getUserId() when it is non-null and
 * otherwise id.
 */
package com.pelvavex.mobileapp.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelvavex.mobileapp.modules.data.model.User

object CrashlyticsManager {

    fun sendUser(user: User) {
        FirebaseCrashlytics.getInstance().setUserId(user.getUserId() ?: user.id)
        FirebaseCrashlytics.getInstance().setCustomKey("UserId",user.getUserId() ?: user.id)
    }
}
