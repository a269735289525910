/*
 * Runnable that, when run, builds a view intent for this app's store page from the held activity's
 * package name and starts it from that same activity.
 */
package com.brarenix.cricketapp.activity;

import android.content.Intent;
import android.net.Uri;

class RateLauncher implements Runnable {
	final BaseActivity activity;

	RateLauncher(BaseActivity parent) {
		activity = parent;
	}

	public void run() {
		// Opens this app's page in the store.
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		activity.startActivity(i);
	}
}
