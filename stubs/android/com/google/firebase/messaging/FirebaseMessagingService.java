// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessagingService), Google's push service: the service that pushed messages are handed to; a run creates the app's subclass through the host and calls onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
