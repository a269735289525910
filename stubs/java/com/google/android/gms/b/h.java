// Stand-in for Google Analytics' GoogleAnalytics under its shrunk name (not served by Maven Central):
// makes a tracker from a tracker configuration resource.
package com.google.android.gms.b;

import android.content.Context;

public class h {
    private static h instance;

    /** getInstance. */
    public static synchronized h a(Context context) {
        if (instance == null) {
            instance = new h();
        }
        return instance;
    }

    /** newTracker. */
    public l a(int configResId) {
        return new l(configResId);
    }
}
