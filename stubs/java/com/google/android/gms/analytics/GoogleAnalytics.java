// Stand-in for Google Analytics' GoogleAnalytics (not served by Maven Central):
// makes a tracker from a tracker configuration resource.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /**
     * Unlike Google Analytics, this never reads the configuration resource.
     */
    public Tracker newTracker(int configResId) {
        return new Tracker(configResId);
    }
}
