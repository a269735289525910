// Stand-in for the support FragmentManager under its shrunk name: hands on to the served manager.
package android.support.v4.a;

import android.support.v4.app.FragmentManager;

public class r {
    final FragmentManager manager;

    public r(FragmentManager manager) {
        this.manager = manager;
    }

    /** beginTransaction. */
    public ae a() {
        return new ae(manager.beginTransaction());
    }
}
