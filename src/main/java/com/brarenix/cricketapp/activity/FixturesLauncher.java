/*
 * Drawer action queued by BaseActivity that brings up FixturesActivity; CLEAR_TOP with SINGLE_TOP
 * reuses an instance already in the task and closes the screens above it.
 */
package com.brarenix.cricketapp.activity;

import android.content.Intent;

class FixturesLauncher implements Runnable {
	final BaseActivity activity;

	FixturesLauncher(BaseActivity parent) {
		activity = parent;
	}

	public void run() {
		Intent i = new Intent(activity, FixturesActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		activity.startActivity(i);
	}
}
