// Stand-in for Firebase's FirebaseApp (firebase-common), which can't be had here: there is no
// Firebase configuration, so initializeApp sets nothing up and returns null.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private FirebaseApp() {}

    public static FirebaseApp initializeApp(Context context) {
        return null;
    }
}
