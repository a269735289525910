package com.brarenix.cricketapp.activity;

import android.view.View;

import com.aphidmobile.flip.FlipViewController;
import com.brarenix.cricketapp.callbacks.ListCallback;
import com.brarenix.cricketapp.task.MatchListTask;

class ShortNewsFlipListener implements FlipViewController.ViewFlipListener {
	final ShortNewsActivity activity;

	ShortNewsFlipListener(ShortNewsActivity parent) {
		activity = parent;
	}

	public void onViewFlipped(View arg0, int position) {
		activity.blogCount = position;
		MyApplication.getInstance().trackEvent("ShortNewsActivity", "flipView Button Click", "OnCreatView");
		// Requests the next page once the last loaded item is shown
		if (position == activity.blogs.size() - 1 && activity.lastBlogNumber >= activity.page) {
			MatchListTask task = new MatchListTask(activity.context, activity.page);
			// The context must implement ListCallback.
			task.callback = (ListCallback) activity.context;
			task.execute(new Void[0]);
			// page grows as soon as the task starts, so a repeat flip onto the same last item asks
			// for the next page. Requests stop once page passes lastBlogNumber.
			activity.page++;
		}
	}
}
