/*
 * Sets the title of a TeamDetailActivity's collapsing toolbar from the app bar's scroll offset,
 * and writes the title only when the collapsed state changes.
 */
package com.brarenix.cricketapp.activity;

import android.support.design.widget.AppBarLayout;
import android.view.Window;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
	int totalScrollRange;
	Window window;
	boolean titleShown;
	final TeamDetailActivity activity;

	AppBarOffsetListener(TeamDetailActivity parent) {
		activity = parent;
		titleShown = false;
		totalScrollRange = -1;
		window = activity.getWindow();
	}

	// Shows the title only while the app bar is fully collapsed
	public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		// The range is read once, on the first callback. The value -1 marks it as not yet read.
		if (totalScrollRange == -1) {
			totalScrollRange = appBarLayout.getTotalScrollRange();
		}
		// verticalOffset runs from 0 down to minus the range. With a range of 300, only -300 gives
		// 300 + -300 == 0; at -299 the title is cleared if it was shown.
		if (totalScrollRange + verticalOffset == 0) {
			activity.collapsingToolbar.setTitle("CricketApp");
			titleShown = true;
		} else if (titleShown) {
			activity.collapsingToolbar.setTitle("");
			titleShown = false;
		}
	}
}
