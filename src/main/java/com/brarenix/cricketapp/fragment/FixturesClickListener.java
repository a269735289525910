/*
 * Opens the fixtures screen when HomeFragment's upcoming match card is clicked, logging an
 * analytics event first; the intent is built on the fragment's context field, so onActivityCreated
 * must have run.
 */
package com.brarenix.cricketapp.fragment;

import android.content.Intent;
import android.view.View;

import com.brarenix.cricketapp.activity.FixturesActivity;
import com.brarenix.cricketapp.activity.MyApplication;

class FixturesClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    FixturesClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        MyApplication.getInstance().trackEvent("Home Fragment", "upcoming match card 2 Click", "OnCreatView");

        Intent intent = new Intent(fragment.context, FixturesActivity.class);
        fragment.startActivity(intent);

    }
}
