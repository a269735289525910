package com.brarenix.cricketapp.activity;

import android.os.Bundle;
import android.support.v4.a.ae;

import com.brarenix.cricketapp.R;
import com.brarenix.cricketapp.fragment.TeamListFragment;

public class TeamsActivity extends BaseActivity {
	private android.support.v4.a.r fragmentManager;
	private ae fragmentTransaction;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must provide teams_frame plus the toolbar, drawer_layout and nav_view that
		// setupToolbar looks up.
		setContentView(R.layout.activity_teams);
		setupToolbar("IPL Teams");
		TeamListFragment teamsFragment = new TeamListFragment();
		fragmentManager = e();
		fragmentTransaction = fragmentManager.a();
		fragmentTransaction.a(R.id.teams_frame, teamsFragment, "TeamsListFragment");
		fragmentTransaction.c();
	}
}
