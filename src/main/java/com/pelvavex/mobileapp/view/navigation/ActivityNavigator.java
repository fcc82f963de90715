/*
 * Exposes the Kotlin extension safeStartActivity as a static Java method, forwarding the activity,
 * intent and options unchanged.
 */
package com.pelvavex.mobileapp.view.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelvavex.mobileapp.modules.common.ExtensionsKt;

public class ActivityNavigator {
    public static void safeStartActivity(Activity activity, Intent intent, Bundle options) {
        ExtensionsKt.safeStartActivity(activity, intent, options);
    }
}
