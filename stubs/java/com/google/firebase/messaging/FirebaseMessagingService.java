// Stand-in for Firebase Cloud Messaging's service base (not served by Maven Central). A message is
// delivered as the intent the manifest registers the service for (com.google.firebase.MESSAGING_EVENT):
// its extras become the RemoteMessage, handed to onMessageReceived on a worker thread.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessagingService extends Service {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final RemoteMessage message = new RemoteMessage(intent.getExtras());
        worker.execute(new Runnable() {
            @Override
            public void run() {
                onMessageReceived(message);
            }
        });
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
