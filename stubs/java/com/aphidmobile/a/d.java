// Stand-in for the page-flip library's view lookup helper (not served by any registry).
package com.aphidmobile.a;

import android.view.View;

public class d {
    /** The view with the given id inside parent. */
    public static View a(View parent, int id) {
        return parent.findViewById(id);
    }
}
