/*
 * Tests the statistics screen. Opened from the home cap card, each of fourteen figures lands in
 * its own view and both cap pictures appear. With the statistics post missing, loading still ends,
 * the views stay empty and an error event is tracked.
 */
package com.brarenix.cricketapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.ImageView;
import android.widget.TextView;

import com.brarenix.cricketapp.activity.MainActivity;
import com.brarenix.cricketapp.activity.MyApplication;
import com.brarenix.cricketapp.activity.StatisticsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;

public class StatisticsTest extends Screens {
    /**
     * The order matches the expected figures array below, index by index; change both together.
     */
    static final int[] FIGURES = {R.id.player_name_textView, R.id.team_textView, R.id.run_textView,
            R.id.purple_player_textView, R.id.purple_team_textView, R.id.purple_wickets_textView, R.id.sixes_player,
            R.id.number_textView, R.id.score_player, R.id.score_textView, R.id.bowler_player, R.id.bowler_textView,
            R.id.economy_player, R.id.economy_textView};

    @Test
    public void capCardOpensStatsWithEachFigureInItsView() {
        MainActivity main = home();
        main.findViewById(R.id.cap_card).performClick();
        StatisticsActivity stats = follow(main, StatisticsActivity.class);
        ImageView orange = stats.findViewById(R.id.orange_player_imageView);
        ImageView purple = stats.findViewById(R.id.purple_player_imageView);
        // Both player pictures load after the screen opens, so the test waits for them.
        waitUntil(() -> shown(orange) != 0 && shown(purple) != 0);
        String[] figures = {"K. Venkatesh", "Sunrisers Hyderabad", "735", "A. Thakral", "Kings XI Punjab", "24",
                "R. Pillai", "37", "M. Sethi", "128", "J. Arora", "5/14", "T. Bhatia", "6.12"};
        for (int i = 0; i < FIGURES.length; i++) {
            assertEquals(figures[i], ((TextView) stats.findViewById(FIGURES[i])).getText().toString());
        }
        assertEquals(color("orange"), shown(orange));
        assertEquals(color("purple"), shown(purple));
        // The loading dialog has closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A missing stats post: the loading dialog still closes, the figures stay empty and the error is tracked. */
    @Test
    public void missingStatsPostLeavesFiguresEmpty() throws Exception {
        // Moving post 1552 out of posts makes its request fail; the finally block moves it back so
        // later tests find it.
        Path post = DATA.resolve("posts/1552.json"), aside = DATA.resolve("1552.json");
        Files.move(post, aside);
        try {
            StatisticsActivity stats = launch(StatisticsActivity.class, null).get();
            // Even on failure the loading dialog must close.
            waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
            for (int id : FIGURES) {
                assertEquals("", ((TextView) stats.findViewById(id)).getText().toString());
            }
            // &ea holds the event action of a tracked hit; here it is read from the second hit
            // recorded.
            assertEquals("getStatistics error", MyApplication.getInstance().getTracker().hits.get(1).get("&ea"));
        } finally {
            Files.move(aside, post);
        }
    }
}
