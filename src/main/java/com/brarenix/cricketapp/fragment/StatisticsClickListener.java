/*
 * Opens the statistics screen when HomeFragment's cap card is clicked, logging an analytics event
 * first; the intent is built on the fragment's context field, so onActivityCreated must have run.
 */
package com.brarenix.cricketapp.fragment;

import android.content.Intent;
import android.view.View;

import com.brarenix.cricketapp.activity.MyApplication;
import com.brarenix.cricketapp.activity.StatisticsActivity;

class StatisticsClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    StatisticsClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {

        MyApplication.getInstance().trackEvent("Home Fragment", "Statistics Button Click", "OnCreatView");
        Intent intent = new Intent(fragment.context, StatisticsActivity.class);
        fragment.startActivity(intent);

    }
}
