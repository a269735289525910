package com.brarenix.cricketapp;

import static org.junit.Assert.*;

import com.brarenix.cricketapp.activity.MyApplication;
import com.brarenix.cricketapp.activity.StatisticsActivity;
import com.google.android.gms.b.l;

import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

public class AnalyticsTest extends AppTest {
    static Map<String, String> event(String category, String action) {
        return Map.of("&t", "event", "&ec", category, "&ea", action, "&el", "OnCreatView");
    }

    @Test
    public void statisticsScreenAndItsFeedReadReachTheAppTracker() {
        l tracker = MyApplication.getInstance().getTracker();
        assertEquals(R.xml.app_tracker, tracker.configResId);
        launch(StatisticsActivity.class, null);
        waitUntil(() -> tracker.hits.size() == 2);
        assertEquals(List.of(event("StatisticsActivity", "Stats"), event("ApplicationService", "getStatistics ")), tracker.hits);
    }

    @Test
    public void aFailedFeedReadSendsItsErrorEvent() throws Exception {
        Path post = DATA.resolve("posts/1552.json"), away = DATA.resolve("1552.away");
        Files.move(post, away);
        try {
            l tracker = MyApplication.getInstance().getTracker();
            launch(StatisticsActivity.class, null);
            waitUntil(() -> tracker.hits.size() == 2);
            assertEquals(event("ApplicationService", "getStatistics error"), tracker.hits.get(1));
        } finally {
            Files.move(away, post);
        }
    }
}
