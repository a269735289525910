/*
 * Tests the home page of MainActivity, covering the first-run disclaimer that holds back the
 * loads, a later run that loads caps, today's matches and news, the single-match case, the taps
 * into other screens, and coming back in a fresh process. startLaterRun clears the first-run flag
 * before starting. It then waits until the cap, the first match and a news row all have content,
 * since these load separately in the background. Tests that rewrite a shared post restore it in
 * finally, because every test in the JVM reads the same data directory.
 */
package com.brarenix.cricketapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarenix.cricketapp.activity.FixturesActivity;
import com.brarenix.cricketapp.activity.MainActivity;
import com.brarenix.cricketapp.activity.ShortNewsActivity;
import com.brarenix.cricketapp.activity.TeamDetailActivity;
import com.brarenix.cricketapp.util.AppPreferences;
import com.brarenix.cricketapp.util.DateUtils;
import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

public class HomeTest extends Screens {
    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** A later run: the disclaimer was accepted before. */
    private static MainActivity startLaterRun() {
        // Must be set before startApp, so the run starts without the disclaimer.
        new AppPreferences(RuntimeEnvironment.getApplication()).setFirstRun(false);
        MainActivity main = startApp();
        // All three are checked because each section loads on its own and can finish in any order.
        waitUntil(() -> text(main, R.id.player_name_textView).length() > 0 && text(main, R.id.m1_team1_name).length() > 0
                && ((RecyclerView) main.findViewById(R.id.news_recycler)).getChildCount() > 0);
        return main;
    }

    @Test
    public void firstRunDisclaimerOkStartsTheLoads() {
        MainActivity main = startApp();
        // Gives startup work time to run, so the empty cap and match fields below show that
        // nothing loads before the disclaimer is accepted.
        settle(300);
        Dialog disclaimer = disclaimer();
        assertTrue(texts(disclaimer.getWindow().getDecorView()).contains("Disclaimer"));
        assertEquals("", text(main, R.id.player_name_textView));
        assertEquals("", text(main, R.id.m1_team1_name));
        // android.R.id.button1 is the AlertDialog's positive button.
        disclaimer.findViewById(android.R.id.button1).performClick();
        waitUntil(() -> text(main, R.id.player_name_textView).length() > 0 && text(main, R.id.m1_team1_name).length() > 0);
        assertFalse(disclaimer.isShowing());
        // Accepting clears the flag, so the next start counts as a later run.
        assertFalse(new AppPreferences(main).isFirstRun());
    }

    /** After the process was ended, the system brings the home screen back with no splash before it. */
    @Test
    public void homeComesBackInANewProcessWithItsBanner() throws Exception {
        // Clearing Picasso's singleton and launching MainActivity directly, with no splash, mimics
        // a restored process in which nothing earlier has run.
        setStatic(Picasso.class, "singleton", null);
        ImageView banner = launch(MainActivity.class, null).get().findViewById(R.id.home_image);
        waitUntil(() -> banner.getDrawable() != null);
    }

    @Test
    public void laterRunLoadsCapsMatchesAndNewsAtOnce() {
        MainActivity main = startLaterRun();
        // Lists every dialog shown during the test, so this proves the disclaimer never appeared.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof AlertDialog));
        int[] cap = {R.id.player_name_textView, R.id.team_textView, R.id.run_textView, R.id.purple_player_textView, R.id.purple_team_textView, R.id.purple_wickets_textView};
        List<String> capTexts = Arrays.asList("K. Venkatesh", "Sunrisers Hyderabad", "735", "A. Thakral", "Kings XI Punjab", "24");
        for (int i = 0; i < cap.length; i++) {
            assertEquals(capTexts.get(i), text(main, cap[i]));
        }
        String today = DateUtils.format(DateUtils.getToday());
        // The first match card is reached as the grandparent of its team 1 name. Date and time
        // share one TextView, joined by a newline.
        assertEquals(Arrays.asList("Match 21", "Mumbai Indians", "Delhi Daredevils", "Wankhede Stadium, Mumbai", today + "\n4:00 PM"),
                texts((View) main.findViewById(R.id.m1_team1_name).getParent().getParent()));
        assertEquals(Arrays.asList("Match 22", "Kolkata Knight Riders", "Rajasthan Royals", "Eden Gardens, Kolkata", today + "\n8:00 PM"),
                texts(main.findViewById(R.id.m2_card)));
        // The second card's second logo loads asynchronously, so the test waits for it.
        waitUntil(() -> ((android.widget.ImageView) main.findViewById(R.id.m2_image2)).getDrawable() != null);
        assertEquals(Arrays.asList("Hyderabad seal top spot", "Chennai chase down 170", "Rain delays Kolkata game"), texts(main.findViewById(R.id.news_recycler)));
    }

    @Test
    public void oneMatchTodayHidesTheSecondCard() throws Exception {
        // The post is read before it is replaced. finally writes it back even if an assertion
        // fails.
        Path post = DATA.resolve("posts/1531.json");
        String saved = Files.readString(post);
        try {
            writePost(DATA, "1531", DateUtils.format(DateUtils.getToday()) + ";Match 30;Mumbai Indians;http://ipl-feed.example/images/mi.png;Delhi Daredevils;http://ipl-feed.example/images/dd.png;8:00 PM;Wankhede Stadium, Mumbai");
            MainActivity main = startLaterRun();
            assertEquals("Match 30", text(main, R.id.match_no_text));
            // A GONE card would also be skipped entirely by texts.
            assertEquals(View.GONE, main.findViewById(R.id.m2_card).getVisibility());
        } finally {
            Files.writeString(post, saved);
        }
    }

    @Test
    public void newsTapOpensShortNewsAtThatItem() {
        MainActivity main = startLaterRun();
        RecyclerView news = main.findViewById(R.id.news_recycler);
        // The tap goes to the news_card inside the row, not to itemView. Position 1 is the second
        // news item, whose post number in the sample data is "104".
        news.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.news_card).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ShortNewsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("104", started.getStringExtra("BlogNumber"));
    }

    @Test
    public void teamAndMatchCardsOpenTheirScreens() {
        MainActivity main = startLaterRun();
        main.findViewById(R.id.card_mi).performClick();
        TeamDetailActivity team = follow(main, TeamDetailActivity.class);
        assertEquals("Mumbai Indians", ((TextView) team.findViewById(R.id.team_name_text)).getText().toString());
        Intent intent = team.getIntent();
        // A default of 0 means the extra was missing.
        assertEquals(R.drawable.mumbai_indians, intent.getIntExtra("TeamIcon", 0));
        // The cap card and the live card are followed by StatisticsTest and LiveScoreTest.
        main.findViewById(R.id.m2_card).performClick();
        // The second match card opens the fixtures screen instead of a match screen.
        assertEquals(FixturesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
