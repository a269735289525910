/*
 * Tests LiveScoreActivity against livematches.xml in the shared data directory: the live matches
 * list, the no-match card, recycled rows, an unreadable feed, and refresh. Tests rewrite the feed
 * freely, because readFeed keeps the sample text and restoreFeed writes it back after each test.
 * list treats the latest dialog closing as the load being finished, then idles once so the list
 * updates posted after it run.
 */
package com.brarenix.cricketapp;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brarenix.cricketapp.activity.LiveScoreActivity;
import com.brarenix.cricketapp.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

public class LiveScoreTest extends Screens {
    /**
     * Resolved from DATA, so loading this class forces the feed setup first.
     */
    static final Path FEED = DATA.resolve("livematches.xml");

    /** The sample feed, read before each test and put back after it. */
    String xml;

    @Before
    public void readFeed() throws IOException {
        xml = Files.readString(FEED);
    }

    @After
    public void restoreFeed() throws IOException {
        Files.writeString(FEED, xml);
    }

    static RecyclerView list(LiveScoreActivity live) {
        // Relies on the screen having shown a dialog for its load.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        idle();
        return live.findViewById(R.id.score_listview);
    }

    @Test
    public void liveCardShowsTheSeriesLiveMatches() {
        MainActivity main = home();
        main.findViewById(R.id.live_score_card).performClick();
        LiveScoreActivity live = follow(main, LiveScoreActivity.class);
        assertEquals(Arrays.asList("Mumbai Indians need 20 runs in 10 balls", "MI: ", "150/4 (18.2)", "CSK: ", "169/6 (20.0)",
                "Chennai Super Kings won the toss and bat first", "Kolkata Knight Riders opt to bowl", "SRH: ", "87/2 (10.3)",
                "KKR: ", "0/0 (0.0)", "Kolkata Knight Riders won the toss and bowl first"), texts(list(live)));
        assertEquals(View.VISIBLE, live.findViewById(R.id.button_refresh).getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.no_match_Card).getVisibility());
    }

    /** Only finished and coming matches, or no feed at all: the no-match card and no refresh. */
    @Test
    public void noLiveMatchShowsTheNoMatchCard() throws Exception {
        // First case: each inprogress value directly followed by a status attribute beginning with
        // M or K, as both live matches' statuses do, becomes Result. Second case (null): the feed
        // file is deleted and nothing is written.
        for (String feed : new String[] {xml.replaceAll("inprogress(?=\" status=\"[MK])", "Result"), null}) {
            Files.deleteIfExists(FEED);
            if (feed != null) {
                Files.writeString(FEED, feed);
            }
            LiveScoreActivity live = launch(LiveScoreActivity.class, null).get();
            assertEquals(0, list(live).getChildCount());
            assertEquals(View.VISIBLE, live.findViewById(R.id.no_match_Card).getVisibility());
            assertEquals(View.GONE, live.findViewById(R.id.button_refresh).getVisibility());
        }
    }

    /** Rows scrolled off are used again for later matches; one with no toss shows none. */
    @Test
    public void aMatchWithoutTossShowsNoneInARecycledRow() throws Exception {
        // Slices out the first match element, which ends where match 2102 begins. The feed then
        // holds 12 matches, where positions 0 to 5 have a toss winner and 6 to 11 have an empty
        // TW.
        String match = xml.substring(xml.indexOf("  <match"), xml.indexOf("  <match id=\"2102\""));
        Files.writeString(FEED, "<mchdata>\n" + match.repeat(6) + match.replace("TW=\"Chennai Super Kings\"", "TW=\"\"").repeat(6) + "</mchdata>");
        RecyclerView list = list(launch(LiveScoreActivity.class, null).get());
        // Scrolls until the last laid-out child is at position 11, so later rows reuse holders
        // that showed a toss.
        while (list.getChildAdapterPosition(list.getChildAt(list.getChildCount() - 1)) < 11) {
            list.scrollBy(0, 50);
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row should show the toss text exactly when its position is below 6.
            assertEquals(list.getChildAdapterPosition(row) < 6, row.findViewById(R.id.match1_toss_text).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void aFeedThatIsNotXmlShowsTheServerToast() throws Exception {
        // Cutting the file in half leaves XML that cannot be parsed.
        Files.writeString(FEED, xml.substring(0, xml.length() / 2));
        assertEquals(0, list(launch(LiveScoreActivity.class, null).get()).getChildCount());
        assertEquals("Currently we are facing load on Server!!Sorry for Inconvenience caused!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refreshEmptiesTheListAndLoadsItAgain() throws Exception {
        LiveScoreActivity live = launch(LiveScoreActivity.class, null).get();
        RecyclerView list = list(live);
        // The two live matches in the sample feed.
        assertEquals(2, list.getChildCount());
        Files.writeString(FEED, xml.replace("r=\"150\"", "r=\"156\""));
        live.findViewById(R.id.button_refresh).performClick();
        // The list is emptied on the click itself, before the reload finishes.
        assertEquals(0, list.getChildCount());
        // Index 2 is the first match's score, which was 150/4.
        assertEquals("156/4 (18.2)", texts(list(live)).get(2));
    }
}
