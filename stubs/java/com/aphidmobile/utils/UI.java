// Stand-in for the page-flip library's view lookup helper (not served by any registry).
package com.aphidmobile.utils;

import android.view.View;

public class UI {
    /** The view with the given id inside parent. */
    public static View findViewById(View parent, int id) {
        return parent.findViewById(id);
    }
}
