// Stand-in for AppCompatActivity (appcompat-v7 28.0.0) under the shrunk name the decompiled code uses; each member hands on to the served class.
package android.support.v7.app;

import android.support.v4.a.r;
import android.support.v7.widget.Toolbar;

public class o extends AppCompatActivity {
    /** setSupportActionBar. */
    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** getSupportFragmentManager. */
    public r e() {
        return new r(getSupportFragmentManager());
    }

    /** getSupportActionBar. */
    public a f() {
        return new a(getSupportActionBar());
    }
}
