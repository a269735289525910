/*
 * Shows one team's page. The team name and icon come from the starting intent's extras, the name
 * is mapped to a team id, and a two-tab pager shows the overview and squad fragments built for
 * that id. onCreate builds the pager in initViews before it reads the extras and sets teamId;
 * getItem reads teamId when it creates each page. An AppBarOffsetListener shows the toolbar title
 * only while the header is collapsed.
 */
package com.brarenix.cricketapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarenix.cricketapp.R;
import com.brarenix.cricketapp.fragment.AboutFragment;
import com.brarenix.cricketapp.fragment.SquadFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class TeamDetailActivity extends AppCompatActivity {
	/**
	 * Package-visible because AppBarOffsetListener sets its title on each collapse change.
	 */
	CollapsingToolbarLayout collapsingToolbar;
	private TextView teamNameText;
	private ImageView teamImage;
	private ViewPager viewPager;
	private TabLayout tabLayout;
	private Toolbar toolbar;
	private AppBarLayout appBar;
	private String teamName;
	private String teamId;
	private Context context;
	/**
	 * Drawable resource id from the "TeamIcon" extra, which Picasso loads into teamImage.
	 */
	private int teamIcon;

	private void setupViewPager(ViewPager viewPager) {
		TeamPagerAdapter adapter = new TeamPagerAdapter(getSupportFragmentManager());
		// Only the count and titles of these pages are used. getItem builds fresh fragments
		// with teamId, so the order here must match its cases.
		adapter.addPage(new AboutFragment(), "OVERVIEW");
		adapter.addPage(new SquadFragment(), "SQUAD");
		viewPager.setAdapter(adapter);
	}

	// Maps the team name to the id used by the overview and squad pages
	private void loadTeamId(String team) {
		// Matching is exact and case-sensitive. Any name not listed, including a different
		// spelling, falls through to the default id.
		switch (team) {
			case "Sunrisers Hyderabad":
				teamId = "1546";
				break;
			case "Rajasthan Royals":
				teamId = "2199";
				break;
			case "Chennai Super Kings":
				teamId = "2197";
				break;
			case "Kings XI Punjab":
				teamId = "1538";
				break;
			case "Royal Challengers Banglore":
				teamId = "1544";
				break;
			case "Mumbai Indians":
				teamId = "1514";
				break;
			case "Kolkata Knight Riders":
				teamId = "1540";
				break;
			case "Delhi Daredevils":
				teamId = "1533";
				break;
			default:
				teamId = "151";
				break;
		}
	}

	/**
	 * The views must come from activity_team_detail, so this runs after setContentView.
	 * setupWithViewPager takes the tab labels from the adapter's getPageTitle, giving "OVERVIEW"
	 * and then "SQUAD".
	 */
	private void initViews() {
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		setupViewPager(viewPager);
		tabLayout = (TabLayout) findViewById(R.id.tabs);
		tabLayout.setupWithViewPager(viewPager);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
		appBar = (AppBarLayout) findViewById(R.id.appBar);
		teamImage = (ImageView) findViewById(R.id.team_image);
		teamNameText = (TextView) findViewById(R.id.team_name_text);
	}

	public void onBackPressed() {
		super.onBackPressed();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_team_detail);
		context = this;
		initViews();
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The toolbar shows no title of its own; only the collapsing toolbar's title, driven by
		// AppBarOffsetListener, appears.
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
		// The starting intent must carry extras, including "TeamName". getInt returns 0 when
		// "TeamIcon" is absent.
		teamName = getIntent().getExtras().getString("TeamName");
		teamIcon = getIntent().getExtras().getInt("TeamIcon");
		loadTeamId(teamName);
		MyApplication.getInstance().trackEvent("TeamDetailActivity", "Team Details", "OnCreatView");
		teamNameText.setText(teamName);
		Picasso.with(context).load(teamIcon).into(teamImage);
	}

	/**
	 * The up arrow, android.R.id.home, behaves like Back. Every item is reported as handled,
	 * including ids this screen does not know.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				break;
			default:
				break;
		}
		return true;
	}

	/**
	 * Its count and titles come from addPage, while getItem ignores the stored fragments and
	 * creates new ones from the activity's teamId.
	 */
	class TeamPagerAdapter extends FragmentPagerAdapter {
		private final List pages = new ArrayList<>();
		private final List titles = new ArrayList<>();

		public TeamPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		/**
		 * FragmentPagerAdapter calls this only when no fragment exists yet for the position.
		 * Positions past 1 return null.
		 */
		public Fragment getItem(int position) {
			Fragment fragment = null;
			switch (position) {
				case 0:
					fragment = AboutFragment.newInstance(teamId);
					break;
				case 1:
					fragment = SquadFragment.newInstance(teamId);
					break;
			}
			return fragment;
		}

		@Override
		public int getCount() {
			return pages.size();
		}

		public CharSequence getPageTitle(int position) {
			return (CharSequence) titles.get(position);
		}

		/**
		 * The default detach is replaced by nothing, so a page's fragment stays attached after it
		 * leaves the pager's offscreen range.
		 */
		public void destroyItem(ViewGroup container, int position, Object object) {
		}

		/**
		 * pages and titles stay index-aligned, and getCount equals the number of addPage calls.
		 */
		public void addPage(Fragment fragment, String title) {
			pages.add(fragment);
			titles.add(title);
		}
	}
}
