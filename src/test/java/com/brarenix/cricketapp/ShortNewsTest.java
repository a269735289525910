/*
 * Tests the news reader. It opens on the first item, and each upward swipe shows the next one. One
 * more page is loaded, counted by its loading dialog, only when the last item loaded so far is
 * reached and more pages exist. A home strip item opens the reader with that item first. The share
 * button sends the shown item's picture and text, or toasts when offline.
 */
package com.brarenix.cricketapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.brarenix.cricketapp.activity.MainActivity;
import com.brarenix.cricketapp.activity.ShortNewsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

public class ShortNewsTest extends Screens {
    static View pages(ShortNewsActivity news) {
        View flip = news.findViewById(R.id.flip_controller);
        // Waits until the first page is bound and shows text.
        waitUntil(() -> !texts(flip).isEmpty());
        return flip;
    }

    static String title(View flip) {
        return texts(flip).get(0);
    }

    static int loads() {
        // Robolectric keeps every dialog that was shown, and each load shows one, so this count
        // only grows.
        return ShadowDialog.getShownDialogs().size();
    }

    @Test
    public void showsPageOneAndLoadsTheNextPageOnlyOnTheLastItemWhilePagesRemain() {
        View flip = pages(drawer(home(), R.id.news, ShortNewsActivity.class));
        waitUntil(() -> shown(flip.findViewById(R.id.photo)) == color("news5"));
        assertEquals(Arrays.asList("Hyderabad seal top spot", "Sunrisers Hyderabad finished the league stage on 20 points."), texts(flip));
        int loads = loads();
        swipe(flip, 300);
        assertEquals("Chennai chase down 170", title(flip));
        // Reaching the second item starts no load.
        assertEquals(loads, loads());
        swipe(flip, 300);
        assertEquals("Rain delays Kolkata game", title(flip));
        // The third item, the last of the first page, starts exactly one load.
        assertEquals(loads + 1, loads());
        // Waits for that load's dialog to close, so the next items exist before swiping on.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        swipe(flip, 300);
        assertEquals("Delhi name new captain", title(flip));
        swipe(flip, 300);
        swipe(flip, 300);
        swipe(flip, -300);
        swipe(flip, 300);
        assertEquals("Season opener sold out", title(flip));
        // Moving back and forth at the end starts no second load, as no further page remains.
        assertEquals(loads + 1, loads());
    }

    @Test
    public void aStripItemOpensNewsWithThatItemFirst() {
        MainActivity main = home();
        RecyclerView strip = main.findViewById(R.id.news_recycler);
        // Opens the third strip row.
        strip.getChildAt(2).findViewById(R.id.news_card).performClick();
        View flip = pages(follow(main, ShortNewsActivity.class));
        assertEquals("Rain delays Kolkata game", title(flip));
        swipe(flip, 300);
        // After the chosen item, the reader continues from the first item of the feed.
        assertEquals("Hyderabad seal top spot", title(flip));
    }

    static Intent shared(ShortNewsActivity news) {
        // A one-slot array lets the lambda keep the intent it polled.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call waits for a new
        // share.
        waitUntil(() -> (next[0] = shadowOf(news).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Each tap shares the item shown then, once its picture has loaded into the hidden view. */
    @Test
    public void shareSendsTheShownItemsPictureAndTextUnlessOffline() {
        ShortNewsActivity news = drawer(home(), R.id.news, ShortNewsActivity.class);
        View flip = pages(news);
        // Moves to the second item, whose picture is news4.
        swipe(flip, 300);
        View fab = news.findViewById(R.id.fab_share);
        ImageView picture = news.findViewById(R.id.blog_imageView);
        fab.performClick();
        Intent share = shared(news);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals("Great news from CricketApp:IPL 2017", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Chennai chase down 170 | http://ipl-feed.example/news/104 | For more download our android app on http://scores.example/",
                share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(color("news4"), shown(picture));
        // The stream URI points at a written .png file.
        File file = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(file.length() > 0 && file.getName().endsWith(".png"));

        swipe(flip, 300);
        fab.performClick();
        assertTrue(shared(news).getStringExtra(Intent.EXTRA_TEXT).startsWith("Rain delays Kolkata game | "));
        assertEquals(color("news3"), shown(picture));

        network(null);
        fab.performClick();
        assertEquals("No Internet Connection!!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(news).getNextStartedActivity());
    }
}
