/*
 * Drawer action for the news item. It opens ShortNewsActivity with CLEAR_TOP and SINGLE_TOP, so an
 * instance already in the task is reused.
 */
package com.brarenix.cricketapp.activity;

import android.content.Intent;

class ShortNewsLauncher implements Runnable {
	final BaseActivity activity;

	ShortNewsLauncher(BaseActivity parent) {
		activity = parent;
	}

	public void run() {
		Intent i = new Intent(activity, ShortNewsActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		activity.startActivity(i);
	}
}
