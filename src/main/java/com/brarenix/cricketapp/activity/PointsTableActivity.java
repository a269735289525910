/*
 * Hosts one PointsTableFragment under a "Points Table" toolbar and adds it to its frame only on a
 * fresh start.
 */
package com.brarenix.cricketapp.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.brarenix.cricketapp.R;
import com.brarenix.cricketapp.fragment.PointsTableFragment;

public class PointsTableActivity extends BaseActivity {

    /**
     * Both fields are assigned only on a fresh start. After a rotation they stay null, because
     * onCreate returns before reaching their assignments.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_table);
        setupToolbar("Points Table");


        // After a rotation the fragment manager has already put back the fragment it held.
        if (savedInstanceState != null) {
            return;
        }
        PointsTableFragment firstFragment = new PointsTableFragment();
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // Lookups with findFragmentByTag must use the tag "PointsTableFragment" exactly as written
        // here.
        fragmentTransaction.add(R.id.points_table_frame, firstFragment, "PointsTableFragment");
        fragmentTransaction.commit();
    }
}
