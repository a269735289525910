/*
 * Tests the teams list and a team's detail screen, both reached through the drawer. The list shows
 * eight rows of name, venue and logo. A tap starts TeamDetailActivity with the team's name and
 * logo as TeamName and TeamIcon, and each name must lead to that team's own post. The detail
 * screen shows the header and a squad tab with player pictures. Its toolbar title appears only
 * when the bar is fully collapsed, and up finishes the screen.
 */
package com.brarenix.cricketapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarenix.cricketapp.activity.TeamDetailActivity;
import com.brarenix.cricketapp.activity.TeamsActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * A 1000 dp tall screen lets all eight rows be laid out at once. RecyclerView only creates views
 * for visible rows, so getChildAt(7) could otherwise be null.
 */
@Config(qualifiers = "h1000dp")
public class TeamsTest extends Screens {
    /**
     * Listed in row order and compared with the rows by index.
     */
    static final int[] LOGOS = {R.drawable.chennai_super, R.drawable.delhi_daredevils, R.drawable.kings_punjab,
            R.drawable.kolkata_riders, R.drawable.mumbai_indians, R.drawable.rajsthan_royals,
            R.drawable.royal_challengers, R.drawable.sunrisers_hyderabad};

    RecyclerView teams(TeamsActivity screen) {
        RecyclerView list = screen.findViewById(R.id.teams_recycler);
        // The list is ready once eight rows exist and each shows its logo bitmap.
        waitUntil(() -> pictures(list, 8, R.id.team_image));
        return list;
    }

    @Test
    public void teamsShowNameVenueAndLogoAndATapOpensThatTeam() {
        TeamsActivity screen = drawer(home(), R.id.teams, TeamsActivity.class);
        RecyclerView list = teams(screen);
        // texts flattens each row's name, then venue, in row order.
        assertEquals(Arrays.asList("Chennai Super Kings", "Venue: M. A. Chidambaram Stadium, Chennai",
                "Delhi Daredevils", "Venue: Feroz Shah Kotla Ground, Delhi", "Kings XI Punjab", "Venue: IS Bindra Stadium, Mohali",
                "Kolkata Knight Riders", "Venue: Eden Gardens, Kolkata", "Mumbai Indians", "Venue: Wankhede Stadium, Mumbai",
                "Rajasthan Royals", "Venue: Sawai Mansingh Stadium, Jaipur", "Royal Challengers Banglore",
                "Venue: M. Chinnaswamy Stadium, Bengaluru", "Sunrisers Hyderabad", "Venue: RGC Stadium, Hyderabad"), texts(list));
        for (int i = 0; i < 8; i++) {
            assertEquals(color(LOGOS[i]), shown(list.getChildAt(i).findViewById(R.id.team_image)));
        }
        // Taps the second row; the detail is started at once, so no wait is needed.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(TeamDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Delhi Daredevils", intent.getStringExtra("TeamName"));
        // The logo travels as a resource id, and 0 stands for a missing extra.
        assertEquals(R.drawable.delhi_daredevils, intent.getIntExtra("TeamIcon", 0));
    }

    /** Each list name must be one TeamDetailActivity knows, to reach that team's post. */
    @Test
    public void everyTeamOpensWithItsOwnPost() {
        TeamsActivity screen = drawer(home(), R.id.teams, TeamsActivity.class);
        RecyclerView list = teams(screen);
        // Expected owners by row index, as each detail screen shows them.
        List<String> owners = Arrays.asList("Chennai Sporting Ltd", "Capital Sports Trust", "Punjab Cricket Holdings",
                "Eastern Knights Ltd", "Harbour Sports Group", "Desert Royal Ventures", "Garden City Sports", "Deccan Sunrise Holdings");
        for (int i = 0; i < 8; i++) {
            list.getChildAt(i).performClick();
            TeamDetailActivity detail = follow(screen, TeamDetailActivity.class);
            TextView owner = detail.findViewById(R.id.owner_name_textView);
            RecyclerView squad = detail.findViewById(R.id.squad_listview);
            // The owner text and the squad rows show that the team's post has loaded.
            waitUntil(() -> owner.length() > 0 && squad.getChildCount() > 0);
            assertEquals(owners.get(i), owner.getText().toString());
        }
    }

    @Test
    public void teamDetailShowsHeaderTabsAndCollapsedTitleAndUpGoesBack() {
        TeamsActivity screen = drawer(home(), R.id.teams, TeamsActivity.class);
        // Opens the fifth row, whose logo is the mumbai_indians drawable.
        teams(screen).getChildAt(4).performClick();
        TeamDetailActivity detail = follow(screen, TeamDetailActivity.class);
        TextView venue = detail.findViewById(R.id.venue_name_textView);
        RecyclerView squad = detail.findViewById(R.id.squad_listview);
        waitUntil(() -> venue.length() > 0 && pictures(squad, 4, R.id.player_image));
        assertEquals("Mumbai Indians", ((TextView) detail.findViewById(R.id.team_name_text)).getText().toString());
        // The header logo may be set after the screen opens, so the test waits for it.
        waitUntil(() -> shown((ImageView) detail.findViewById(R.id.team_image)) == color(R.drawable.mumbai_indians));
        // The venue's parent holds the header texts in order: owner, two names, then venue.
        assertEquals(Arrays.asList("Harbour Sports Group", "L. Perera", "Y. Kulkarni", "Mumbai Stadium"),
                texts((android.view.View) venue.getParent()));
        TabLayout tabs = detail.findViewById(R.id.tabs);
        assertEquals("SQUAD", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        // Lets the tab switch take effect before the squad is read.
        idle();
        assertEquals(Arrays.asList("Y. Kulkarni", "Country: India", "K. Roachford", "Country: West Indies",
                "N. Patil", "Country: India", "T. Bhatia", "Country: India"), texts(squad));
        for (int i = 0; i < 4; i++) {
            // The squad pictures are player1 to player4, in row order.
            assertEquals(color("player" + (i + 1)), shown(squad.getChildAt(i).findViewById(R.id.player_image)));
        }

        // The title shows only while the bar is fully collapsed.
        AppBarLayout bar = detail.findViewById(R.id.appBar);
        CollapsingToolbarLayout toolbar = detail.findViewById(R.id.collapsing_toolbar);
        // String.valueOf also accepts a null title.
        assertNotEquals("CricketApp", String.valueOf(toolbar.getTitle()));
        // Collapses at once, without animation; idle lets the offset listeners set the title.
        bar.setExpanded(false, false);
        idle();
        assertEquals("CricketApp", toolbar.getTitle().toString());
        bar.setExpanded(true, false);
        idle();
        // Expanded again, the title is an empty string rather than null.
        assertEquals("", toolbar.getTitle().toString());

        // The home item is the up button; clickMenuItem returns true when the screen handled it.
        assertTrue(shadowOf(detail).clickMenuItem(android.R.id.home));
        assertTrue(detail.isFinishing());
    }
}
