/*
 * Remembers the last activity created or started so the application can launch screens from it;
 * nothing here ever clears that reference.
 */
package com.pelvavex.mobileapp

import android.app.Activity
import android.os.Bundle

class ForegroundActivityListener : ActivityLifecycleListener() {

    var currentForegroundActivity: Activity? = null
        private set

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentForegroundActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        currentForegroundActivity = activity
    }
}
