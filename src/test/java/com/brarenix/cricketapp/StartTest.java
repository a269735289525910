/*
 * Checks the first launch: the splash lasts three seconds and then starts the main screen. That
 * screen's tab bar shows four custom tabs titled HOME, FIXTURES, RESULTS and POINTS TABLE.
 */
package com.brarenix.cricketapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;

import com.brarenix.cricketapp.activity.MainActivity;
import com.brarenix.cricketapp.activity.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StartTest extends AppTest {
    @Test
    public void splashShowsThreeSecondsThenMainScreenWithFourTabs() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Advancing the main looper 2900 ms, just short of three seconds, must start nothing yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        // peek leaves the intent in place, so follow can still use it.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());

        MainActivity main = follow(splash, MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each tab uses a custom view whose first text is its title.
            titles.add(texts(tabs.getTabAt(i).getCustomView()).get(0));
        }
        assertEquals(Arrays.asList("HOME", "FIXTURES", "RESULTS", "POINTS TABLE"), titles);
    }
}
