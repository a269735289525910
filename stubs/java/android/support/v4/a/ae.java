// Stand-in for the support FragmentTransaction under its shrunk name: hands on to the served transaction.
package android.support.v4.a;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

public class ae {
    private final FragmentTransaction transaction;

    ae(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** add. */
    public ae a(int containerViewId, Fragment fragment, String tag) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    /** commit. */
    public int c() {
        return transaction.commit();
    }
}
