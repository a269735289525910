/*
 * User-level helpers shared by the screen tests. home() takes the app from its splash past the
 * first-run disclaimer until the home screen has loaded. pick, closed and drawer navigate through
 * the side drawer, and swipe fakes a vertical flick. shown, pictures and color compare pictures by
 * the colour of their centre pixel.
 */
package com.brarenix.cricketapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarenix.cricketapp.activity.BaseActivity;
import com.brarenix.cricketapp.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** What the user does to reach and work the screens; shared by the screen tests. */
abstract class Screens extends AppTest {
    /** Starts the app from its splash, accepts the first-run disclaimer and waits for the home loads. */
    static MainActivity home() {
        MainActivity main = startApp();
        idle();
        // button1 is the dialog's positive button.
        disclaimer().findViewById(android.R.id.button1).performClick();
        RecyclerView news = main.findViewById(R.id.news_recycler);
        TextView cap = main.findViewById(R.id.player_name_textView), match = main.findViewById(R.id.match_no_text2);
        // Home counts as loaded once the news strip has rows and both the cap and match texts are
        // filled.
        waitUntil(() -> news.getChildCount() > 0 && cap.length() > 0 && match.length() > 0);
        return main;
    }

    /** The first-run disclaimer dialog. */
    static Dialog disclaimer() {
        // get() throws if no AlertDialog has been shown.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).findFirst().get();
    }

    /** Opens the drawer and picks the item; the app then closes the drawer. */
    static DrawerLayout pick(BaseActivity from, int item) {
        DrawerLayout drawer = from.findViewById(R.id.drawer_layout);
        // Opened without animation, so the drawer is open at once.
        drawer.openDrawer(Gravity.START, false);
        idle();
        ((NavigationView) from.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        return drawer;
    }

    /** Runs the drawer's closing animation (Robolectric draws no frames: computeScroll stands in for them). */
    static void closed(DrawerLayout drawer) {
        // Each poll calls computeScroll to step the drawer's settling. Without it the drawer would
        // stay open and the wait would never end.
        waitUntil(() -> {
            drawer.computeScroll();
            return !drawer.isDrawerOpen(Gravity.START);
        });
    }

    static <T extends Activity> T drawer(BaseActivity from, int item, Class<T> to) {
        closed(pick(from, item));
        return follow(from, to);
    }

    /** A vertical swipe: up (to the next page) by dy pixels, down when dy is negative. */
    static void swipe(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        // Down at y 400, then up at 400 - dy, 50 ms later. For dy 300 the finger lifts at y 100, a
        // move of 300 px upward, which the flip view reads as a turn to the next page.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 400 - dy, 0));
    }

    /** The colour of the picture a view shows (of the decoded picture before any scaling; the sample pictures are solid). */
    static int shown(ImageView view) {
        // 0 means no decoded picture yet, and callers wait for a non-zero colour.
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Walks back through bitmaps made by scaling to the one first decoded, so resizing does
        // not change the sampled colour.
        while (shadowOf(b).getCreatedFromBitmap() != null) {
            b = shadowOf(b).getCreatedFromBitmap();
        }
        return center(b);
    }

    static int center(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** Whether every row of the list shows its picture. */
    static boolean pictures(RecyclerView list, int count, int image) {
        for (int i = 0; i < count; i++) {
            // Returns false while fewer than count rows exist or any of the first count rows has
            // no picture.
            if (list.getChildCount() < count || shown((ImageView) list.getChildAt(i).findViewById(image)) == 0) {
                return false;
            }
        }
        return true;
    }

    /** The colour of a feed picture. */
    static int color(String image) {
        // Feed pictures lie under images/ in the DATA folder, as name.png.
        return center(BitmapFactory.decodeFile(DATA.resolve("images/" + image + ".png").toString()));
    }

    /** The colour of a drawable. */
    static int color(int drawable) {
        return center(BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable));
    }
}
