package com.brarenix.cricketapp;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brarenix.cricketapp.activity.LiveScoreActivity;
import com.brarenix.cricketapp.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

public class LiveScoreTest extends Screens {
    static final Path FEED = DATA.resolve("livematches.xml");

    static RecyclerView list(LiveScoreActivity live) {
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
        String xml = Files.readString(FEED);
        try {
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
        } finally {
            Files.writeString(FEED, xml);
        }
    }

    @Test
    public void refreshEmptiesTheListAndLoadsItAgain() throws Exception {
        String xml = Files.readString(FEED);
        try {
            LiveScoreActivity live = launch(LiveScoreActivity.class, null).get();
            RecyclerView list = list(live);
            assertEquals(2, list.getChildCount());
            Files.writeString(FEED, xml.replace("r=\"150\"", "r=\"156\""));
            live.findViewById(R.id.button_refresh).performClick();
            assertEquals(0, list.getChildCount());
            assertEquals("156/4 (18.2)", texts(list(live)).get(2));
        } finally {
            Files.writeString(FEED, xml);
        }
    }
}
