/*
 * Gives drawer screens a toolbar, a navigation drawer and a local broadcast receiver. Tapping a
 * drawer item stores the matching launcher Runnable as the toggle's pending action and closes the
 * drawer. The receiver is built in onCreate, registered for the "registrationComplete" and
 * "pushNotification" actions in onResume and unregistered in onPause, so it listens only while the
 * screen is in the foreground. onResume also clears the app's posted notifications.
 */
package com.brarenix.cricketapp.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import com.brarenix.cricketapp.R;
import com.brarenix.cricketapp.custom.CustomTypefaceSpan;
import com.brarenix.cricketapp.custom.RunnableDrawerToggle;
import com.brarenix.cricketapp.util.NotificationHelper;

/**
 * Base for the drawer screens. Subclasses must call setupToolbar after setContentView, because
 * onNavigationItemSelected relies on the toggle it creates.
 */
public class BaseActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
	private NavigationView navigationView;
	/**
	 * Null until setupToolbar runs. onNavigationItemSelected dereferences it, which is why the
	 * toolbar setup must come first.
	 */
	private RunnableDrawerToggle drawerToggle;
	/**
	 * Created once per activity in onCreate and reused across each resume and pause pair.
	 */
	private BroadcastReceiver receiver;

	/**
	 * Wraps the whole title in a span, from index 0 to its length, that draws it in the medium
	 * typeface from assets. The font file is loaded again for each item.
	 */
	private void applyTypeface(MenuItem mi) {
		Typeface font = Typeface.createFromAsset(this.getAssets(), "circular_std_medium.ttf");
		SpannableString mNewTitle = new SpannableString(mi.getTitle());
		mNewTitle.setSpan(new CustomTypefaceSpan("", font), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		mi.setTitle(mNewTitle);
	}

	/**
	 * Styles each top-level item and each item of its submenu, one level deep. A submenu's own
	 * items get no further descent.
	 */
	private void applyTypefaceToMenu() {
		Menu m = navigationView.getMenu();
		for (int i = 0; i < m.size(); i++) {
			MenuItem mi = m.getItem(i);

			SubMenu subMenu = mi.getSubMenu();
			if (subMenu != null && subMenu.size() > 0) {
				for (int j = 0; j < subMenu.size(); j++) {
					applyTypeface(subMenu.getItem(j));
				}
			}
			applyTypeface(mi);
		}
	}

	public void setupToolbar(String title) {
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(title);
		DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		// The toggle ties the drawer to the toolbar's navigation button. The two string resources
		// describe the open and close states for accessibility.
		drawerToggle = new RunnableDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		drawerLayout.setDrawerListener(drawerToggle);
		drawerToggle.syncState();
		navigationView = (NavigationView) findViewById(R.id.nav_view);
		navigationView.setNavigationItemSelectedListener(this);
		// This must follow the navigationView lookup above, because the menu is read from it.
		applyTypefaceToMenu();
		// A null tint list makes the drawer show item icons in their own colors instead of the
		// default tint.
		navigationView.setItemIconTintList(null);
	}

	/**
	 * The launcher is not run here; it is only handed to the toggle that holds it. Ids not listed
	 * set no action, but the drawer still closes and true is returned.
	 */
	public boolean onNavigationItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.home) {
			drawerToggle.setPendingAction(new MainLauncher(this));
		} else if (id == R.id.teams) {
			drawerToggle.setPendingAction(new TeamsLauncher(this));
		} else if (id == R.id.result) {
			drawerToggle.setPendingAction(new ResultLauncher(this));
		} else if (id == R.id.fixtures) {
			drawerToggle.setPendingAction(new FixturesLauncher(this));
		} else if (id == R.id.points_table) {
			drawerToggle.setPendingAction(new PointsTableLauncher(this));
		} else if (id == R.id.stats) {
			drawerToggle.setPendingAction(new StatisticsLauncher(this));
		} else if (id == R.id.man_of_match) {
			drawerToggle.setPendingAction(new MomLauncher(this));
		} else if (id == R.id.news) {
			drawerToggle.setPendingAction(new ShortNewsLauncher(this));
		} else if (id == R.id.rate) {
			drawerToggle.setPendingAction(new RateLauncher(this));
		} else if (id == R.id.about_us) {
			drawerToggle.setPendingAction(new AboutUsLauncher(this));
		}
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawer.closeDrawer(Gravity.START);
		return true;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Built here but only registered in onResume, so no broadcasts reach it before the screen
		// is shown.
		receiver = new MessageReceiver(this);
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		item.getItemId();
		return super.onOptionsItemSelected(item);
	}

	protected void onPause() {
		// LocalBroadcastManager drops every filter registered for this receiver, so this one call
		// undoes both registrations in onResume.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
		super.onPause();
	}

	protected void onResume() {
		super.onResume();
		// The same receiver is registered twice with one action each, so both actions reach
		// MessageReceiver.onReceive.
		LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("registrationComplete"));
		LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("pushNotification"));
		NotificationHelper.cancelAllNotifications(getApplicationContext());
	}
}
