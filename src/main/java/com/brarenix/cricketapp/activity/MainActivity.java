/*
 * Builds the home screen: a tab bar tied to a pager of four fragments, where each tab gets a
 * custom view with a title and a selector icon. The pager adapter supplies both the fragments and
 * the tab views from position-indexed arrays, so tab order, titles and icons line up by index.
 * Pressing back first closes an open navigation drawer, and only leaves the activity when the
 * drawer is already closed.
 */
package com.brarenix.cricketapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarenix.cricketapp.R;
import com.brarenix.cricketapp.custom.CustomViewPager;
import com.brarenix.cricketapp.fragment.FixturesFragment;
import com.brarenix.cricketapp.fragment.HomeFragment;
import com.brarenix.cricketapp.fragment.PointsTableFragment;
import com.brarenix.cricketapp.fragment.ResultsFragment;

public class MainActivity extends BaseActivity {

    /**
     * Indexed by tab position alongside titles. Each entry is a selector drawable, so the icon
     * follows the selected state of the tab's custom view.
     */
    private int[] tabIcons = {
            R.drawable.home_selector,
            R.drawable.fixture_selector,
            R.drawable.result_selector,
            R.drawable.table_selector
    };
    private TabLayout tabLayout;
    private Context context;

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Gravity.START matches the drawer's edge in both left-to-right and right-to-left layouts.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        setupToolbar("IPL 2019 : CricketApp");

        CustomViewPager viewPager = (CustomViewPager) findViewById(R.id.view_pager);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        if (viewPager != null) {
            viewPager.setPagingEnabled(false);
            viewPager.setAdapter(adapter);
        }
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        if (tabLayout != null) {
            // setupWithViewPager rebuilds the tabs from the adapter's count and titles. The custom
            // views must therefore be set after this call, or they would be replaced.
            tabLayout.setupWithViewPager(viewPager);
            int i = 0;
            while (i < tabLayout.getTabCount()) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(adapter.createTabView(i));
                }
                i++;
            }
            // The first tab's custom view is marked selected by hand so that its selector shows
            // the selected state at launch. This needs tab 0 to exist and to already have its
            // custom view.
            tabLayout.getTabAt(0).getCustomView().setSelected(true);
        }
    }

    /**
     * FragmentPagerAdapter keeps the fragments it creates in the fragment manager, and only calls
     * getItem for a position that has no fragment yet.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * Must not exceed titles.length or tabIcons.length. A larger value would index past both
         * arrays in createTabView and getPageTitle.
         */
        public final int pageCount = 4;
        private final String[] titles = {"HOME", "FIXTURES", "RESULTS", "POINTS TABLE"};

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 3 map to home, fixtures, results and points table. Any other position
            // returns null.
            switch (position) {
                case 0: {
                    return HomeFragment.newInstance(1);
                }
                case 1: {
                    return FixturesFragment.newInstance(2);
                }
                case 2: {
                    return ResultsFragment.newInstance(3);
                }
                case 3: {
                    return PointsTableFragment.newInstance(3);
                }
            }
            return null;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Does not call super, so pages are never destroyed.
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        public View createTabView(int position) {
            // Inflated with a null parent, so the layout root's own layout params are dropped, and
            // TabLayout assigns the view its own.
            final View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.custom_tab, null);
            TextView tv = (TextView) view.findViewById(R.id.title);
            tv.setText(titles[position]);
            ImageView img = (ImageView) view.findViewById(R.id.icon);
            img.setImageResource(tabIcons[position]);
            return view;
        }
    }
}
