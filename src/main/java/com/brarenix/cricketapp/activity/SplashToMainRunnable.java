/*
 * Leaves the splash screen by opening MainActivity, then finishes the splash so Back from the main
 * screen does not return to it.
 */
package com.brarenix.cricketapp.activity;

import android.content.Intent;

class SplashToMainRunnable implements Runnable {
	final SplashScreenActivity activity;

	SplashToMainRunnable(SplashScreenActivity parent) {
		activity = parent;
	}

	public void run() {
		Intent i = new Intent(activity, MainActivity.class);
		activity.startActivity(i);
		activity.finish();
	}
}
