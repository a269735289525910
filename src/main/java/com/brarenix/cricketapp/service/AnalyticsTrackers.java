/*
 * Keeps one process-wide holder of analytics trackers that must be created once with initialize
 * before getInstance is called. It builds one Tracker per Target on first request and keeps it in
 * a map, so later calls for that target reuse the same object.
 */
package com.brarenix.cricketapp.service;

import android.content.Context;

import com.brarenix.cricketapp.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates and caches analytics trackers per target.
 */
public class AnalyticsTrackers {

    private static AnalyticsTrackers sInstance;

    /**
     * A second call throws instead of replacing the instance, so the trackers already cached stay
     * the only ones.
     */
    public static synchronized void initialize(Context context) {
        if (sInstance != null) {
            throw new IllegalStateException("Extra call to initialize analytics trackers");
        }

        sInstance = new AnalyticsTrackers(context);
    }

    public static synchronized AnalyticsTrackers getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("Call initialize() before getInstance()");
        }

        return sInstance;
    }

    private final Map trackers = new HashMap();
    private final Context context;

    /**
     * Don't instantiate directly - use {@link #getInstance()} instead.
     */
    private AnalyticsTrackers(Context context) {
        // Keeps the application context rather than the caller's, so an activity passed in is not
        // held for the life of the process.
        this.context = context.getApplicationContext();
    }

    public enum Target {
        APP
    }

    /**
     * Synchronized across the check and the put, so two threads asking for the same target get the
     * same Tracker.
     */
    public synchronized Tracker getTracker(Target target) {
        if (!trackers.containsKey(target)) {

            Tracker tracker;
            switch (target) {
                case APP:
                    // The tracker's settings come from the app_tracker XML resource.
                    tracker = GoogleAnalytics.getInstance(context).newTracker(R.xml.app_tracker);
                    break;
                default:
                    throw new IllegalArgumentException("Unhandled analytics target " + target);
            }

            trackers.put(target, tracker);
        }

        return (Tracker) trackers.get(target);
    }
}
