/*
 * Receives Firebase Cloud Messaging pushes and either notifies the running app or posts a system
 * notification. onMessageReceived passes a notification body to broadcastPushMessage and a data
 * map to handlePushPayload, and both use NotificationHelper.isAppInForeground to choose. In the
 * foreground, a local pushNotification broadcast carries the message and a sound plays. In the
 * background, a notification opens ShortNewsActivity with the payload's team value as BlogNumber,
 * and it shows an image when an image URL is given.
 */
package com.brarenix.cricketapp.service;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.brarenix.cricketapp.activity.ShortNewsActivity;
import com.brarenix.cricketapp.util.NotificationHelper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Description  : MyFirebaseMessagingService class is used to show notification on notification bar and parse the received json.</p>.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    /**
     * Reassigned on every notification, so it only ever refers to the most recently created
     * helper.
     */
    private NotificationHelper notificationHelper;

    /**
     * @param context  context used to build the notification.
     * @param title    title of notification.
     * @param message  message of notification.
     * @param time     time of recived push.
     * @param intent   intent opened from the notification.
     */
    private void showNotification(Context context, String title, String message, String time, Intent intent) {
        notificationHelper = new NotificationHelper(context);
        // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
        // clears the existing task so the opened screen starts fresh.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationHelper.showNotification(title, message, time, intent);
    }

    /**
     * @param context  context used to build the notification.
     * @param title    title of notification.
     * @param message  message of notification.
     * @param time     time of recived push.
     * @param intent   intent opened from the notification.
     * @param imageUrl image shown in the notification.
     */
    private void showNotificationWithImage(Context context, String title, String message, String time, Intent intent, String imageUrl) {
        notificationHelper = new NotificationHelper(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Same flags as showNotification; the only difference is that the image URL is passed on.
        notificationHelper.showNotification(title, message, time, intent, imageUrl);
    }

    /**
     * @param json data payload of the received push.
     */
    private void handlePushPayload(JSONObject json) {
        Log.e(TAG, "push json: " + json.toString());
        try {
            // Every key read here is required. A missing title, message, is_background, image,
            // timestamp, payload or payload team throws JSONException, which is logged, and then
            // neither a notification nor a broadcast happens.
            JSONObject data = json.getJSONObject("data");

            String title = data.getString("title");
            String message = data.getString("message");
            boolean isBackground = data.getBoolean("is_background");
            String imageUrl = data.getString("image");
            String timestamp = data.getString("timestamp");
            JSONObject payload = data.getJSONObject("payload");
            // The payload's team value is what ShortNewsActivity later receives as BlogNumber.
            String newsId = payload.getString("team");

            Log.e(TAG, "title: " + title);
            Log.e(TAG, "message: " + message);
            Log.e(TAG, "isBackground: " + isBackground);
            Log.e(TAG, "payload: " + payload.toString());
            Log.e(TAG, "imageUrl: " + imageUrl);
            Log.e(TAG, "timestamp: " + timestamp);


            // This branch matches broadcastPushMessage: no system notification is shown, only the
            // local broadcast and the sound.
            if (NotificationHelper.isAppInForeground(getApplicationContext())) {
                Intent pushIntent = new Intent("pushNotification");
                pushIntent.putExtra("message", message);
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushIntent);
                NotificationHelper notificationHelper = new NotificationHelper(getApplicationContext());
                notificationHelper.playSound();
            } else {
                Intent resultIntent = new Intent(getApplicationContext(), ShortNewsActivity.class);

                resultIntent.putExtra("BlogNumber", newsId);

                // TextUtils.isEmpty is true for null as well as for an empty string, and either
                // case picks the notification without an image.
                if (TextUtils.isEmpty(imageUrl)) {
                    showNotification(getApplicationContext(), title, message, timestamp, resultIntent);
                } else {
                    showNotificationWithImage(getApplicationContext(), title, message, timestamp, resultIntent, imageUrl);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "Json Exception: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
    }

    /**
     * @param message notification body of the received push.
     *                Broadcasts the message locally and plays the sound when the app is in the foreground.
     */
    private void broadcastPushMessage(String message) {
        if (NotificationHelper.isAppInForeground(getApplicationContext())) {
            Intent pushIntent = new Intent("pushNotification");
            pushIntent.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushIntent);
            NotificationHelper notificationHelper = new NotificationHelper(getApplicationContext());
            notificationHelper.playSound();
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);


        if (remoteMessage == null)
            return;

        // A message can carry both a notification and data, so both branches can run, and a
        // foreground app then gets two broadcasts.
        if (remoteMessage.getNotification() != null) {
            Log.e(TAG, "Notification Body: " + remoteMessage.getNotification().getBody());
            broadcastPushMessage(remoteMessage.getNotification().getBody());
        }

        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Data Payload: " + remoteMessage.getData().toString());
            try {
                // The map's toString form, key=value pairs in braces, is handed to JSONObject.
                // handlePushPayload then expects a data entry whose value is itself a JSON object.
                JSONObject json = new JSONObject(remoteMessage.getData().toString());
                handlePushPayload(json);
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }
    }
}
