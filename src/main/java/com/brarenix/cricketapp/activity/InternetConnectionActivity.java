/*
 * Shows the no-network screen and stores the caller's "ACTIVITY" extra in activityName. The
 * refresh button gets an InternetRetryListener built with this activity.
 */
package com.brarenix.cricketapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.brarenix.cricketapp.R;

/**
 * Shown by SplashScreenActivity when no network is found. The refresh button is handled by
 * InternetRetryListener.
 */
public class InternetConnectionActivity extends Activity {
    private Button refreshButton;
    boolean connected;
    String activityName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internet_connection);

        Intent intent = getIntent();
        // activityName is null when the starting intent carries no "ACTIVITY" extra.
        // SplashScreenActivity sends "SplashActivity".
        activityName = intent.getStringExtra("ACTIVITY");

        refreshButton = (Button) findViewById(R.id.refresh_button);
        refreshButton.setOnClickListener(new InternetRetryListener(this));

    }
}
