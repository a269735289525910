/*
 * Walks the real start path without naming activity classes: the launch intent's component is
 * loaded with Class.forName and set up by Robolectric, the main looper's clock is advanced, and
 * the intent the splash recorded names the next activity, built the same way.
 */
package com.brarenix.cricketapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: does the phone's part. Opens the manifest's launcher activity, lets the splash's 3 s
 * pass, opens the screen it starts, prints the text shown and, with native graphics, saves a
 * screenshot to target/main-screen.png, on a screen tall enough for the whole home page. Not part
 * of the test run; the README's start command runs it.
 */
@Config(qualifiers = "w360dp-h1400dp")
public class AppStart extends Screens {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs create, start, post-create, resume and visible, so the splash is fully
        // shown before time advances.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Advances the paused main looper by 3 s, running every task due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Null if the splash started nothing within those 3 s, which would fail on the next line.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        View screen = main.getWindow().getDecorView();
        idle();

        // A first run shows the disclaimer; the user accepts it, and the loads start.
        Dialog disclaimer = disclaimer();
        System.out.println("Dialog: " + String.join(" | ", texts(disclaimer.getWindow().getDecorView())));
        // button1 is the positive button, so this accepts the disclaimer.
        disclaimer.findViewById(android.R.id.button1).performClick();
        RecyclerView news = screen.findViewById(R.id.news_recycler);
        TextView orangeCap = screen.findViewById(R.id.player_name_textView);
        // Both must hold: news rows are laid out and the orange cap name has text, so both loads
        // have finished.
        waitUntil(() -> news.getChildCount() > 0 && orangeCap.length() > 0);
        settle(1500);

        System.out.println("Main screen (" + main.getClass().getSimpleName() + "):");
        for (String text : texts(screen, true)) {
            System.out.println("  " + text.replace('\n', ' '));
        }
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
            System.out.println("No screenshot: real pixels need the native graphics runtime, which is here for Linux x86_64 only.");
            return;
        }
        // Sized to the decor view at 4 bytes a pixel: a 1080 by 4200 pixel screen takes about 18
        // MB.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // try-with-resources closes the file even if compress throws; the target directory must
        // already exist.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
    }
}
