package com.brarenix.cricketapp.activity;

import android.view.View;

class LiveScoreRefreshListener implements View.OnClickListener {
	final LiveScoreActivity activity;

	LiveScoreRefreshListener(LiveScoreActivity parent) {
		activity = parent;
	}

	public void onClick(View v) {
		MyApplication.getInstance().trackEvent("LiveScoreActivity", "Live Score refresh Button Click", "OnCreat");
		// The list is emptied and the adapter detached before a new ScoreLoadTask refills the
		// scores.
		activity.scores.clear();
		activity.recyclerView.setAdapter(null);
		activity.adapter.notifyDataSetChanged();
		activity.new ScoreLoadTask(activity.context).execute();
	}
}
