/*
 * Retry button handler for InternetConnectionActivity. It rechecks connectivity, stores the result
 * in the activity's connected flag and, once online, opens the next screen and finishes the
 * offline screen.
 */
package com.brarenix.cricketapp.activity;

import android.content.Intent;
import android.view.View;

import com.brarenix.cricketapp.util.NetworkChecker;

class InternetRetryListener implements View.OnClickListener {
	final InternetConnectionActivity activity;

	InternetRetryListener(InternetConnectionActivity parent) {
		activity = parent;
	}

	public void onClick(View v) {
		NetworkChecker networkChecker = new NetworkChecker(activity.getApplicationContext());
		activity.connected = networkChecker.isConnected();
		if (activity.connected) {
			// activityName picks the target. The exact string "SplashActivity" restarts the splash
			// screen, and any other value opens MainActivity. While still offline, a click does
			// nothing beyond updating connected.
			switch (activity.activityName) {
				case "SplashActivity":
					Intent intent = new Intent(activity.getApplicationContext(), SplashScreenActivity.class);
					activity.startActivity(intent);
					activity.finish();
					break;
				default:
					Intent intent1 = new Intent(activity.getApplicationContext(), MainActivity.class);
					activity.startActivity(intent1);
					activity.finish();
					break;
			}
		}
	}
}
