/*
 * Picks the first screen from a single connectivity check. When online, it shows a center-cropped
 * splash image and schedules the hand-off. When offline, it opens the no-network screen, tagged
 * with where it came from, and finishes.
 */
package com.brarenix.cricketapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.brarenix.cricketapp.R;
import com.brarenix.cricketapp.util.NetworkChecker;
import com.squareup.picasso.Picasso;

/**
 * Checks the network once. When online, it shows the splash for splashDelay ms (3000 = 3 s) before
 * SplashToMainRunnable runs. When offline, it goes straight to InternetConnectionActivity.
 */
public class SplashScreenActivity extends AppCompatActivity {

    private static int splashDelay = 3000;
    private ImageView splashImage;
    private Context context;
    private boolean connected;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetworkChecker checkNet = new NetworkChecker(getApplicationContext());
        connected = checkNet.isConnected();
        if (connected) {
            // The layout is set only on the online path. When offline, the activity finishes
            // without ever showing content.
            setContentView(R.layout.activity_splash_screen);
            context = this;
            splashImage = (ImageView) findViewById(R.id.image_splash);
            Picasso
                    .with(getApplicationContext())
                    .load(R.drawable.splash)
                    .fit()
                    .centerCrop()
                    .into(splashImage);
            // A Handler built with no Looper uses the main thread's looper, because onCreate runs
            // there. The posted runnable is never removed, so it runs even if the user leaves
            // during the delay.
            new Handler().postDelayed(new SplashToMainRunnable(this), splashDelay);
        } else {
            Intent intent = new Intent(getApplicationContext(), InternetConnectionActivity.class);
            // InternetConnectionActivity stores this value in its activityName field.
            intent.putExtra("ACTIVITY", "SplashActivity");
            startActivity(intent);
            // finish removes the splash from the back stack, so pressing back on the no-network
            // screen does not return here.
            finish();
        }
    }


}
