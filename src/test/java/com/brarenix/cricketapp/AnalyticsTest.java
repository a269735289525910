/*
 * Checks that opening the statistics screen sends two event hits, the screen's and then the feed
 * read's, to the app's tracker configured from R.xml.app_tracker.
 */
package com.brarenix.cricketapp;

import static org.junit.Assert.*;

import com.brarenix.cricketapp.activity.MyApplication;
import com.brarenix.cricketapp.activity.StatisticsActivity;
import com.google.android.gms.analytics.Tracker;

import org.junit.Test;

import java.util.List;
import java.util.Map;

public class AnalyticsTest extends AppTest {
    static Map<String, String> event(String category, String action) {
        // Expected hit map using the analytics keys for hit type, category, action and label;
        // Map.of equality ignores key order.
        return Map.of("&t", "event", "&ec", category, "&ea", action, "&el", "OnCreatView");
    }

    @Test
    public void statisticsScreenAndItsFeedReadReachTheAppTracker() {
        Tracker tracker = MyApplication.getInstance().getTracker();
        assertEquals(R.xml.app_tracker, tracker.configResId);
        launch(StatisticsActivity.class, null);
        waitUntil(() -> tracker.hits.size() == 2);
        assertEquals(List.of(event("StatisticsActivity", "Stats"), event("ApplicationService", "getStatistics ")), tracker.hits);
    }
}
