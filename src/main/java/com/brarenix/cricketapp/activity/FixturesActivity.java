/*
 * Hosts one FixturesFragment under a "Fixtures" toolbar and adds it to the fixtures frame only on
 * a fresh start.
 */
package com.brarenix.cricketapp.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.brarenix.cricketapp.R;
import com.brarenix.cricketapp.fragment.FixturesFragment;

public class FixturesActivity extends BaseActivity {
    /**
     * Both fields are assigned only on a fresh start. After a rotation they stay null, because
     * onCreate returns before reaching their assignments.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fixtures);
         setupToolbar("Fixtures");

        // After a rotation the fragment manager has already put back the fragment it held.
        if (savedInstanceState != null) {
            return;
        }
        FixturesFragment firstFragment = new FixturesFragment();
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // The tag "FixturesFragment" lets code look this fragment up later with findFragmentByTag,
        // and a lookup must use the string exactly as written.
        fragmentTransaction.add(R.id.fixtures_frame, firstFragment, "FixturesFragment");
        fragmentTransaction.commit();
    }
}
