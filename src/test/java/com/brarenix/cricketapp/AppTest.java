/*
 * Starts one local feed server per JVM on a temporary copy of stubs/data, with the
 * upcoming-matches post written for today, and routes the app's HTTP through it. Subclasses read
 * and change files through DATA, putting back what they change. The helpers drive the main looper
 * while background threads run (idle, waitUntil, settle). Others start activities the way the
 * system would (follow, startApp, launch), and texts collects the visible text for assertions.
 * After each test, two static singletons are cleared so the next test builds fresh ones.
 */
package com.brarenix.cricketapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarenix.cricketapp.activity.MainActivity;
import com.brarenix.cricketapp.activity.SplashScreenActivity;
import com.brarenix.cricketapp.service.AnalyticsTrackers;
import com.brarenix.cricketapp.util.DateUtils;

import feed.FeedServer;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

/**
 * Runs the app under Robolectric against the feed stand-in, started once per JVM on a copy of
 * stubs/data with the upcoming-matches post written for today; the JVM's proxy settings send the
 * app's requests to it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Set when the class initialises, so the server is up before any test or subclass static
     * field, such as LiveScoreTest.FEED, resolves a path against it.
     */
    public static final Path DATA = startFeed();

    /**
     * The "feed.data" system property marks setup as done for the whole JVM, not just this class,
     * so a second call only reads the directory back.
     */
    static synchronized Path startFeed() {
        try {
            if (System.getProperty("feed.data") == null) {
                Path data = Files.createTempDirectory("feed");
                Path sample = Paths.get("stubs/data");
                try (Stream<Path> files = Files.walk(sample)) {
                    // Files.walk yields the root first, and skip(1) drops it. It lists a directory
                    // before its contents, and copying a directory creates an empty one, so
                    // subfolders such as posts exist before their files are copied in.
                    for (Path f : (Iterable<Path>) files.skip(1)::iterator) {
                        Files.copy(f, data.resolve(sample.relativize(f).toString()));
                    }
                }
                // The date is taken at setup so both matches count as today. Fields are separated
                // by ';' in the order the home cards show them: date, match, team 1, logo, team 2,
                // logo, time, venue. The entry dated 01/01/2000 must not appear among today's
                // cards.
                String today = DateUtils.format(DateUtils.getToday());
                writePost(data, "1531", today + ";Match 21;Mumbai Indians;http://ipl-feed.example/images/mi.png;Delhi Daredevils;http://ipl-feed.example/images/dd.png;4:00 PM;Wankhede Stadium, Mumbai",
                        today + ";Match 22;Kolkata Knight Riders;http://ipl-feed.example/images/kkr.png;Rajasthan Royals;http://ipl-feed.example/images/rr.png;8:00 PM;Eden Gardens, Kolkata",
                        "01/01/2000;Match 1;Old;;Old;;8:00 PM;Old Ground");
                // Port 0 is passed and the real port is read back from the started server.
                int port = FeedServer.start(data, 0).getAddress().getPort();
                System.setProperty("http.proxyHost", "127.0.0.1");
                System.setProperty("http.proxyPort", String.valueOf(port));
                // This is recorded last, so an IOException earlier leaves the guard unset and the
                // next call tries the whole setup again.
                System.setProperty("feed.data", data.toString());
            }
            return Paths.get(System.getProperty("feed.data"));
        } catch (IOException e) {
            // A static initialiser cannot throw checked exceptions, and a failure here fails class
            // initialisation for every subclass.
            throw new UncheckedIOException(e);
        }
    }

    /** Writes a post whose content is one paragraph per line. */
    public static void writePost(Path data, String id, String... paragraphs) throws IOException {
        StringBuilder content = new StringBuilder();
        for (String p : paragraphs) {
            content.append("<p>").append(p).append("</p>");
        }
        // Overwrites any existing post. The paragraphs go into the JSON string unescaped, so they
        // must not contain quotes or backslashes. For example, writePost(d, "7", "a", "b") writes
        // posts/7.json as {"content": "<p>a</p><p>b</p>"}.
        Files.writeString(data.resolve("posts/" + id + ".json"), "{\"content\": \"" + content + "\"}");
    }

    /**
     * The two static instances are set to null after every test, so the next test's application
     * creates new ones instead of reusing ones made for the previous application.
     */
    @After
    public void resetSingletons() throws Exception {
        setStatic(AnalyticsTrackers.class, "sInstance", null);
        setStatic(Class.forName("android.support.v4.content.LocalBroadcastManager"), "mInstance", null);
    }

    /**
     * getDeclaredField only sees fields declared on that exact class, and it throws
     * NoSuchFieldException if the field is renamed.
     */
    static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Sets the active network; null is offline. */
    public static void network(NetworkInfo info) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(info);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper while background work (tasks, Picasso, the feed) goes on. */
    public static void waitUntil(BooleanSupplier done) {
        // The budget is 10 s of wall time. The condition is checked before any wait, so a
        // condition that is already true returns at once. Each round sleeps 20 ms for background
        // threads, then advances the main looper's clock by 50 ms so posted and delayed callbacks
        // run. A timeout fails the test through assertTrue.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Lets background work and the main looper run for about the given time. */
    public static void settle(long millis) {
        // Because each round of waitUntil moves the looper clock 50 ms for about 20 ms of real
        // time, settle(300) runs at most 15 rounds, that is up to about 750 ms of looper time.
        // Values of 10000 or more hit the waitUntil timeout.
        long end = System.currentTimeMillis() + millis;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** Starts the activity the given one started last, as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        // The assertion message is the class that actually started, so a mismatch reports it.
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(expected.getName()));
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Starts the app as the user does: the splash, its 3 s, then the main screen. */
    public static MainActivity startApp() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Advances the looper clock by the splash's 3 s, so its delayed start of the next screen
        // is due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return follow(splash, MainActivity.class);
    }

    /**
     * Returns the controller rather than the activity, so callers can keep driving the lifecycle,
     * for example with recreate().
     */
    public static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The texts of the shown TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        return texts(view, false);
    }

    /** As texts(view), leaving out, when onScreen, views outside the window such as other pages. */
    public static List<String> texts(View view, boolean onScreen) {
        List<String> out = new ArrayList<>();
        // A hidden view prunes its whole subtree. With onScreen set, a view lying wholly outside
        // the window, such as a pager's side page, has no global visible rect and is left out.
        if (view.getVisibility() != View.VISIBLE || (onScreen && !view.getGlobalVisibleRect(new Rect()))) {
            return out;
        }
        // Empty texts are skipped. A TextView subclass such as a Button counts as a TextView.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Visits in pre-order, so a parent's own text comes before its children's, in child
            // index order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i), onScreen));
            }
        }
        return out;
    }
}
