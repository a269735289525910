package com.brarenix.cricketapp.fragment;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Build;

import com.brarenix.cricketapp.task.DateMatchTask;

/**
 * Once the first-run disclaimer is accepted, starts the same two loads
 * HomeFragment.onActivityCreated starts on later runs; keep both in step.
 */
class DisclaimerOkListener implements DialogInterface.OnClickListener {
    final HomeFragment fragment;

    DisclaimerOkListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(DialogInterface dialog, int which) {

        dialog.cancel();
        // StatsLoadTask is an inner class, so it needs the fragment instance.
        HomeFragment.StatsLoadTask task = fragment.new StatsLoadTask();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else task.execute();

        DateMatchTask dateMatchTask = new DateMatchTask(fragment);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            dateMatchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            dateMatchTask.execute();
        }
    }
}
