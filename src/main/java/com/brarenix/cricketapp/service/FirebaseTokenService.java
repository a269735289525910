/*
 * Handles token refresh from Firebase Instance ID. It reads the new token, saves it in
 * AppPreferences and logs it. It then announces the token to receivers in this app with a local
 * registrationComplete broadcast that carries the token as an extra.
 */
package com.brarenix.cricketapp.service;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.brarenix.cricketapp.util.AppPreferences;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * <p>Description  : Receives refreshed Firebase tokens, stores them and broadcasts them locally.</p>.
 */

public class FirebaseTokenService extends FirebaseInstanceIdService {

    private static final String TAG = FirebaseTokenService.class.getSimpleName();

    /**
     * Displaying gcm token in log cat.
     */
    private void logRegistrationToken(String token) {
        Log.e(TAG, "sendRegistrationToServer: " + token);
    }

    /**
     * Stores the refreshed token.
     */
    private void sendTokenToServer(String token) {
        // Only stores the token in local preferences; no network call is made here.
        new AppPreferences(getApplicationContext()).setFirebaseToken(token);
    }

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();

        //To get gcm registration token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        sendTokenToServer(refreshedToken);
        logRegistrationToken(refreshedToken);

        Intent intent = new Intent("registrationComplete");
        intent.putExtra("token", refreshedToken);
        // A local broadcast stays inside this app's process, so only receivers the app itself
        // registered get the token.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

}
