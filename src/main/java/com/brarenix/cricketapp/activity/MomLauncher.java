/*
 * Drawer action for the man-of-the-match item. It opens MomActivity with CLEAR_TOP and SINGLE_TOP,
 * so an open instance is reused instead of stacked.
 */
package com.brarenix.cricketapp.activity;

import android.content.Intent;

class MomLauncher implements Runnable {
	final BaseActivity activity;

	MomLauncher(BaseActivity parent) {
		activity = parent;
	}

	public void run() {
		Intent i = new Intent(activity, MomActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		activity.startActivity(i);
	}
}
