// Stand-in for FirebaseMessaging under its shrunk name (not served by Maven Central): keeps the topics
// the app subscribes to.
package com.google.firebase.messaging;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class a {
    private static a instance;
    /** The subscribed topics. */
    public final Set<String> topics = new CopyOnWriteArraySet<>();

    /** getInstance. */
    public static synchronized a a() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }

    /** subscribeToTopic. */
    public void a(String topic) {
        topics.add(topic);
    }
}
