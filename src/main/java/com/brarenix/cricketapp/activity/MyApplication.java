/*
 * Holds the process-wide application instance and sends analytics events through the app tracker
 * from AnalyticsTrackers. onCreate stores the instance and initializes AnalyticsTrackers before
 * any activity is created. getInstance and trackEvent both depend on that setup.
 */
package com.brarenix.cricketapp.activity;

import android.app.Application;
import android.os.StrictMode;

import com.brarenix.cricketapp.service.AnalyticsTrackers;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class MyApplication extends Application {
    public static final String tag = MyApplication.class.getSimpleName();
    private static MyApplication instance;

    public static synchronized MyApplication getInstance() {
        return instance;
    }

    public void trackEvent(String category, String action, String label) {
        // Get tracker.
        Tracker t = getTracker();
        // Build and send an Event.
        t.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
    }

    synchronized public Tracker getTracker() {
        AnalyticsTrackers analyticsTrackers = AnalyticsTrackers.getInstance();
        return analyticsTrackers.getTracker(AnalyticsTrackers.Target.APP);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getInstance returns this object to all code that runs afterwards.
        // Before this point it returns null.
        instance = this;
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // Initialize the singletons.
        AnalyticsTrackers.initialize(this);
        AnalyticsTrackers.getInstance().getTracker(AnalyticsTrackers.Target.APP);

    }
}
