/*
 * Tests the list screens: the fixtures list, the results tab, the points table, rotating a screen,
 * and missing posts. open runs the splash and main screen first and then launches the screen with
 * an explicit intent, as a user would reach it. RecyclerView binds only the positions near the
 * viewport. For that reason, row scrolls first and then waits for the holder. logo waits for the
 * image loader's bitmap and reports the drawable resource it was decoded from. Tests that move
 * post files restore them in finally, since the data directory is shared.
 */
package com.brarenix.cricketapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brarenix.cricketapp.activity.FixturesActivity;
import com.brarenix.cricketapp.activity.MainActivity;
import com.brarenix.cricketapp.activity.PointsTableActivity;
import com.brarenix.cricketapp.activity.ResultActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

public class ListsTest extends AppTest {
    private static <T extends Activity> T open(Class<T> type) {
        startApp();
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type)).get();
    }

    /** The texts of the row at the position, scrolled into view. */
    private static List<String> row(RecyclerView list, int position) {
        // scrollToPosition only requests a layout. The holder appears once the main looper runs,
        // which waitUntil drives.
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return texts(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static int logo(RecyclerView list, int position, int id) {
        row(list, position);
        ImageView image = list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
        // The wait is for a BitmapDrawable because getBitmap is needed to learn the resource id.
        waitUntil(() -> image.getDrawable() instanceof BitmapDrawable);
        return shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    @Test
    public void fixturesListSixtyMatchesWithPlayoffLabelsAndLogos() {
        RecyclerView list = open(FixturesActivity.class).findViewById(R.id.fixtures_list);
        // 60 rows: league matches 1 to 56 at positions 0 to 55, then the four playoffs at 56 to
        // 59.
        assertEquals(60, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Match 1", "Mumbai Indians", "Chennai Super Kings", "Wankhede Stadium, Mumbai", "7th April 2018\n8:00 PM"), row(list, 0));
        assertEquals(R.drawable.mumbai_indians, logo(list, 0, R.id.team1_image));
        assertEquals(R.drawable.royal_challengers, logo(list, 2, R.id.team2_image));
        assertEquals("Match 56", row(list, 55).get(0));
        String[] playoffs = {"Qualifier 1", "Eliminator", "Qualifier 2", "Final"};
        for (int i = 0; i < 4; i++) {
            assertEquals(playoffs[i], row(list, 56 + i).get(0));
        }
        assertEquals(Arrays.asList("Final", "TBC", "TBC", "Wankhede Stadium, Mumbai", "27th May 2018\n8:00 PM"), row(list, 59));
        // The Final's undecided teams read TBC and use the ic_tbd logo.
        assertEquals(R.drawable.ic_tbd, logo(list, 59, R.id.team2_image));
    }

    @Test
    public void resultsTabShowsNewestFirst() {
        MainActivity main = startApp();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // The results page view is created only after its tab is selected, so the view itself may
        // still be null at first.
        waitUntil(() -> main.findViewById(R.id.result_recyclerView) != null
                && ((RecyclerView) main.findViewById(R.id.result_recyclerView)).getChildCount() > 0);
        RecyclerView list = main.findViewById(R.id.result_recyclerView);
        assertEquals(4, list.getAdapter().getItemCount());
        // Row text order is date, match, team 1, score, overs, team 2, score, overs, result, man
        // of the match. Newest first puts Match 4 (09/04/2018) at 0 and Match 1 at 3.
        assertEquals(Arrays.asList("09/04/2018", "Match 4", "Rajasthan Royals", "125/9", "20.0", "Sunrisers Hyderabad", "127/1", "15.5",
                "Sunrisers Hyderabad won by 9 wickets", "Man of The Match: N. Desai"), row(list, 0));
        // Index 1, because index 0 is the date.
        assertEquals("Match 1", row(list, 3).get(1));
        ImageView logo = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.team_two_imageView);
        waitUntil(() -> logo.getDrawable() != null);
    }

    @Test
    public void pointsTableIsOrderedByRank() {
        RecyclerView list = open(PointsTableActivity.class).findViewById(R.id.points_listView);
        waitUntil(() -> list.getChildCount() > 0);
        assertEquals(8, list.getAdapter().getItemCount());
        // Columns are rank, team, played, won, lost, net run rate, points.
        assertEquals(Arrays.asList("1", "Sunrisers Hyderabad", "14", "10", "4", "+0.410", "20"), row(list, 0));
        assertEquals(Arrays.asList("5", "Mumbai Indians", "14", "7", "7", "-0.384", "14"), row(list, 4));
        assertEquals(Arrays.asList("8", "Delhi Daredevils", "14", "4", "10", "-0.222", "8"), row(list, 7));
        ImageView logo = list.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.team_image);
        waitUntil(() -> logo.getDrawable() != null);
    }

    /** Turning the phone makes the screen again; the list the screen held comes back once. */
    @Test
    public void turningTheTableOrResultsScreenKeepsOneList() {
        int[] frames = {R.id.points_table_frame, R.id.result_frame};
        Class<?>[] screens = {PointsTableActivity.class, ResultActivity.class};
        for (int i = 0; i < 2; i++) {
            // asSubclass is needed because the array is typed Class<?>. After recreate, one child
            // in the frame shows the restored list was not joined by a second, newly added one.
            ActivityController<? extends Activity> screen = launch(screens[i].asSubclass(Activity.class), null).recreate();
            assertEquals(1, ((ViewGroup) screen.get().findViewById(frames[i])).getChildCount());
        }
    }

    @Test
    public void missingPostsLeaveTheListsEmpty() throws Exception {
        Path results = DATA.resolve("posts/1550.json");
        Path table = DATA.resolve("posts/1508.json");
        // Moved out of posts so the server cannot find them. The .saved names sit in the data root
        // to avoid clashing with anything in posts.
        Files.move(results, DATA.resolve("1550.saved"));
        Files.move(table, DATA.resolve("1508.saved"));
        try {
            RecyclerView resultList = open(ResultActivity.class).findViewById(R.id.result_recyclerView);
            // A set adapter is taken as the sign that the failed load has finished.
            waitUntil(() -> resultList.getAdapter() != null);
            RecyclerView tableList = launch(PointsTableActivity.class, new Intent(RuntimeEnvironment.getApplication(), PointsTableActivity.class))
                    .get().findViewById(R.id.points_listView);
            waitUntil(() -> tableList.getAdapter() != null);
            assertEquals(0, resultList.getAdapter().getItemCount());
            assertEquals(0, tableList.getAdapter().getItemCount());
            // The most recently shown dialog must be closed, so a failed load does not leave it on
            // screen.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            Files.move(DATA.resolve("1550.saved"), results);
            Files.move(DATA.resolve("1508.saved"), table);
        }
    }
}
