// Stand-in for Firebase Crashlytics (firebase-crashlytics), which can't be had here: keys, logs
// and the user id go nowhere.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String id) {}

    public void setCustomKey(String key, String value) {}

    public void log(String message) {}
}
