/*
 * Drawer screen titled "IPL Teams" that places a TeamListFragment into the teams_frame container
 * under the tag "TeamsListFragment" when the screen is created.
 */
package com.brarenix.cricketapp.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.brarenix.cricketapp.R;
import com.brarenix.cricketapp.fragment.TeamListFragment;

public class TeamsActivity extends BaseActivity {
	private FragmentManager fragmentManager;
	private FragmentTransaction fragmentTransaction;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_teams);
		setupToolbar("IPL Teams");
		TeamListFragment teamsFragment = new TeamListFragment();
		fragmentManager = getSupportFragmentManager();
		fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.add(R.id.teams_frame, teamsFragment, "TeamsListFragment");
		// commit only schedules the transaction. The fragment is attached on a later pass of the
		// main thread, not before onCreate returns.
		fragmentTransaction.commit();
	}
}
