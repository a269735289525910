// Stand-in for Google Analytics' Tracker under its shrunk name (not served by Maven Central): keeps
// and logs each hit it is sent instead of sending it anywhere.
package com.google.android.gms.b;

import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class l {
    /** The tracker configuration resource this tracker was made from. */
    public final int configResId;
    /** Every hit sent, in order. */
    public final List<Map<String, String>> hits = new CopyOnWriteArrayList<>();

    l(int configResId) {
        this.configResId = configResId;
    }

    /** send. */
    public void a(Map<String, String> hit) {
        hits.add(hit);
        Log.i("Tracker", hit.toString());
    }
}
