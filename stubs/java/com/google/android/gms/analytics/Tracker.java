// Stand-in for Google Analytics' Tracker (not served by Maven Central): keeps
// and logs each hit it is sent instead of sending it anywhere.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class Tracker {
    /** The tracker configuration resource this tracker was made from. */
    public final int configResId;
    /** Every hit sent, in order. */
    public final List<Map<String, String>> hits = new CopyOnWriteArrayList<>();

    Tracker(int configResId) {
        this.configResId = configResId;
    }

    public void send(Map<String, String> hit) {
        hits.add(hit);
        Log.i("Tracker", hit.toString());
    }
}
