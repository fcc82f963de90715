// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging): a
// Service whose callbacks a subclass overrides; nothing here delivers messages, so they come
// only from whoever calls onMessageReceived (e.g. a test).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {}

    public void onNewToken(String token) {}
}
