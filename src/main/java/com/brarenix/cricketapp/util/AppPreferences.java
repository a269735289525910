/*
 * Stores two app settings in a private SharedPreferences file: a first-run flag and the Firebase
 * token. Each setter uses commit, which writes synchronously before returning.
 */
package com.brarenix.cricketapp.util;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    private Context context;
    private SharedPreferences preferences;

    public static String firstRunKey = "tutorial_boolean";
    public static String firebaseTokenKey = "firebase_token";

    public AppPreferences(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("CricketApp_Preference", Context.MODE_PRIVATE);
    }

    public Boolean isFirstRun() {
        // Defaults to true when the key was never written, so a fresh install counts as a first
        // run.
        return preferences.getBoolean(firstRunKey, true);
    }

    public void setFirstRun(Boolean firstRun) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(firstRunKey, firstRun);
        editor.commit();
    }

    public void setFirebaseToken(String token) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(firebaseTokenKey, token);
        editor.commit();
    }
}
