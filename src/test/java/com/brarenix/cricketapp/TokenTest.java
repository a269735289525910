/*
 * Tests token refresh. Starting the app's service for the instance-id action stores the Firebase
 * token under firebase_token in the CricketApp_Preference preferences, and broadcasts it locally
 * as registrationComplete. The global topic is subscribed only while a drawer screen is resumed.
 */
package com.brarenix.cricketapp;

import static org.junit.Assert.*;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.brarenix.cricketapp.activity.PointsTableActivity;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class TokenTest extends AppTest {
    /**
     * Cleared at the start of each test, so only subscriptions made during it count.
     */
    final Set<String> topics = FirebaseMessaging.getInstance().topics;

    String storedToken() {
        return PushTest.app().getSharedPreferences("CricketApp_Preference", Context.MODE_PRIVATE).getString("firebase_token", null);
    }

    @Test
    public void refreshedTokenIsStoredAndBroadcastAndTheResumedScreenSubscribes() throws Exception {
        topics.clear();
        launch(PointsTableActivity.class, null);
        List<String> sent = new ArrayList<>();
        // Registered before delivery, so it catches the broadcast this delivery sends.
        LocalBroadcastManager.getInstance(PushTest.app()).registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context c, Intent i) {
                sent.add(i.getStringExtra("token"));
            }
        }, new IntentFilter("registrationComplete"));

        PushTest.deliver("com.google.firebase.INSTANCE_ID_EVENT");
        idle();
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, storedToken());
        // Exactly one broadcast arrives, carrying the stored token.
        assertEquals(List.of(token), sent);
        assertEquals(Set.of("global"), topics);
    }

    @Test
    public void withNoDrawerScreenInFrontTheTokenIsStoredButNothingSubscribes() throws Exception {
        topics.clear();
        // Paused at once, so no drawer screen is in front when the token arrives.
        launch(PointsTableActivity.class, null).pause();
        PushTest.deliver("com.google.firebase.INSTANCE_ID_EVENT");
        idle();
        assertEquals(FirebaseInstanceId.getInstance().getToken(), storedToken());
        assertTrue(topics.isEmpty());
    }
}
