/*
 * Opens the live score screen when HomeFragment's live score card is clicked, logging an analytics
 * event first; the intent is built on the fragment's context field, so onActivityCreated must have
 * run.
 */
package com.brarenix.cricketapp.fragment;

import android.content.Intent;
import android.view.View;

import com.brarenix.cricketapp.activity.LiveScoreActivity;
import com.brarenix.cricketapp.activity.MyApplication;

class LiveScoreClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    LiveScoreClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        MyApplication.getInstance().trackEvent("Home Fragment", "Live Score Button Click", "OnCreatView");
        Intent intent = new Intent(fragment.context, LiveScoreActivity.class);
        fragment.startActivity(intent);

    }
}
