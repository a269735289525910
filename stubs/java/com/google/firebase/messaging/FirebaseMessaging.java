// Stand-in for FirebaseMessaging (not served by Maven Central): keeps the topics
// the app subscribes to.
package com.google.firebase.messaging;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    /** The subscribed topics. */
    public final Set<String> topics = new CopyOnWriteArraySet<>();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * Any name is kept; Firebase rejects invalid topic names.
     */
    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }
}
