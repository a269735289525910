/*
 * Hosts one ResultsFragment under a "Results" toolbar and adds it to the result frame only on a
 * fresh start.
 */
package com.brarenix.cricketapp.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.brarenix.cricketapp.R;
import com.brarenix.cricketapp.fragment.ResultsFragment;

public class ResultActivity extends BaseActivity {

    /**
     * Both fields are assigned only on a fresh start. After a rotation they stay null, because
     * onCreate returns before reaching their assignments.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        setupToolbar("Results");

        // After a rotation the fragment manager has already put back the fragment it held.
        if (savedInstanceState != null) {
            return;
        }
        ResultsFragment firstFragment = new ResultsFragment();
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // The tag is "ResultFragment", not the class name ResultsFragment, so lookups by tag must
        // use this exact string.
        fragmentTransaction.add(R.id.result_frame, firstFragment, "ResultFragment");
        fragmentTransaction.commit();
    }
}
