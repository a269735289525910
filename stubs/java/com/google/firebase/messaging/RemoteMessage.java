// Stand-in for Firebase Cloud Messaging's RemoteMessage (not served by Maven Central), read from the
// delivered intent's extras: "gcm.notification.body" is the notification body, every other string
// extra is data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private static final String BODY_KEY = "gcm.notification.body";
    private final Bundle extras;

    public RemoteMessage(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            // Only the body key is left out here; Firebase's getData also drops its other reserved
            // gcm. and google. keys.
            if (!key.equals(BODY_KEY) && extras.get(key) instanceof String) {
                data.put(key, extras.getString(key));
            }
        }
        return data;
    }

    /** The notification part, or null when the message has none. */
    public Notification getNotification() {
        String body = extras.getString(BODY_KEY);
        return body == null ? null : new Notification(body);
    }

    /** The notification part. */
    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
