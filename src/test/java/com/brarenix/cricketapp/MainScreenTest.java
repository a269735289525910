/*
 * Tests MainActivity's frame: the four tabs and their pages, a pager that ignores swipes, back
 * with the drawer open, drawer items, and drawer title fonts. Drawer actions are checked in two
 * steps. After pick, nothing may have started yet, and the intent must appear only after closed
 * reports that the drawer has shut. getNextStartedActivity removes each intent it returns, so a
 * null afterwards proves nothing more was started.
 */
package com.brarenix.cricketapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.Spanned;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.brarenix.cricketapp.activity.AboutUsActivity;
import com.brarenix.cricketapp.activity.FixturesActivity;
import com.brarenix.cricketapp.activity.MainActivity;
import com.brarenix.cricketapp.activity.MomActivity;
import com.brarenix.cricketapp.activity.PointsTableActivity;
import com.brarenix.cricketapp.activity.ResultActivity;
import com.brarenix.cricketapp.activity.ShortNewsActivity;
import com.brarenix.cricketapp.activity.StatisticsActivity;
import com.brarenix.cricketapp.activity.TeamsActivity;
import com.brarenix.cricketapp.custom.CustomTypefaceSpan;
import com.brarenix.cricketapp.fragment.FixturesFragment;
import com.brarenix.cricketapp.fragment.HomeFragment;
import com.brarenix.cricketapp.fragment.PointsTableFragment;
import com.brarenix.cricketapp.fragment.ResultsFragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class MainScreenTest extends Screens {
    @Test
    public void fourTabsWithTitlesIconsAndPagesFirstSelected() {
        MainActivity main = startApp();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        ViewPager pager = main.findViewById(R.id.view_pager);
        List<String> titles = Arrays.asList("HOME", "FIXTURES", "RESULTS", "POINTS TABLE");
        int[] icons = {R.drawable.home_selector, R.drawable.fixture_selector, R.drawable.result_selector, R.drawable.table_selector};
        Class<?>[] pages = {HomeFragment.class, FixturesFragment.class, ResultsFragment.class, PointsTableFragment.class};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            View tabView = tabs.getTabAt(i).getCustomView();
            assertEquals(titles.get(i), texts(tabView).get(0));
            ImageView icon = tabView.findViewById(R.id.icon);
            // The shadow reports which drawable resource the icon was inflated from.
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertEquals(i == 0, tabView.isSelected());
            // getItem builds the page, and only its class is compared.
            assertEquals(pages[i], ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass());
        }
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void swipeDoesNotChangePage() {
        MainActivity main = startApp();
        ViewPager pager = main.findViewById(R.id.view_pager);
        long t = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        // A 300 px right-to-left drag: it starts 10 px from the right edge, moves 30 px left every
        // 10 ms for 10 steps, and lifts at width - 310 after 110 ms. A pager that took swipes
        // would go to page 1.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, pager.getWidth() - 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, pager.getWidth() - 10 - i * 30, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, pager.getWidth() - 310, y, 0));
        settle(500);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void backClosesOpenDrawerBeforeLeaving() {
        MainActivity main = startApp();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(Gravity.START, false);
        main.onBackPressed();
        // The first back press only closes the drawer. The second one finishes the screen.
        closed(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerItemsStartTheirScreensOnceTheDrawerHasClosed() {
        int[] items = {R.id.home, R.id.teams, R.id.result, R.id.fixtures, R.id.points_table, R.id.stats, R.id.man_of_match, R.id.news, R.id.about_us};
        Class<?>[] screens = {MainActivity.class, TeamsActivity.class, ResultActivity.class, FixturesActivity.class, PointsTableActivity.class,
                StatisticsActivity.class, MomActivity.class, ShortNewsActivity.class, AboutUsActivity.class};
        MainActivity main = startApp();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        for (int i = 0; i < items.length; i++) {
            pick(main, items[i]);
            // Nothing starts while the drawer is still closing.
            assertNull(shadowOf(main).getNextStartedActivity());
            closed(drawer);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertNotNull(started);
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // The flags must match exactly, so no other flag may be added. The home item restarts
            // MainActivity itself this way.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, started.getFlags());
        }
        // The action runs once: closing the drawer again starts nothing.
        drawer.openDrawer(Gravity.START, false);
        // No item is picked this time, so an action left over from the loop would show up here.
        drawer.closeDrawer(Gravity.START);
        closed(drawer);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void drawerTitlesCarryTheAssetFont() {
        Menu menu = ((NavigationView) startApp().findViewById(R.id.nav_view)).getMenu();
        assertEquals(10, menu.size());
        for (int i = 0; i < menu.size(); i++) {
            Spanned title = (Spanned) menu.getItem(i).getTitle();
            CustomTypefaceSpan[] spans = title.getSpans(0, title.length(), CustomTypefaceSpan.class);
            assertEquals(1, spans.length);
            TextPaint paint = new TextPaint();
            // updateDrawState puts the span's typeface on the paint. That typeface must differ
            // from the default Paint's typeface.
            spans[0].updateDrawState(paint);
            assertNotNull(paint.getTypeface());
            assertFalse(paint.getTypeface().equals(new Paint().getTypeface()));
        }
    }
}
