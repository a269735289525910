package com.brarenix.cricketapp.activity;

import android.view.View;

import com.aphidmobile.flip.FlipViewController;
import com.brarenix.cricketapp.callbacks.ListCallback;
import com.brarenix.cricketapp.task.NewsLoadTask;

class ShortNewsFlipListener implements FlipViewController.ViewFlipListener {
	final ShortNewsActivity activity;

	ShortNewsFlipListener(ShortNewsActivity parent) {
		activity = parent;
	}

	public void onViewFlipped(View view, int position) {
		activity.position = position;
		MyApplication.getInstance().trackEvent("ShortNewsActivity", "flipView Button Click", "OnCreatView");
		// Requests the next page once the last loaded item is shown
		if (position == activity.blogs.size() - 1 && activity.pageCount >= activity.page) {
			NewsLoadTask task = new NewsLoadTask(activity.context, activity.page);
			// The context must implement ListCallback.
			task.callback = (ListCallback) activity.context;
			task.execute();
			// page grows as soon as the task starts, so a repeat flip onto the same last item asks
			// for the next page. Requests stop once page passes pageCount.
			activity.page++;
		}
	}
}
