/*
 * Drives the app's push handling by starting the service that the manifest registers for a
 * Firebase messaging action, with the app's process marked as foreground or background. With the
 * app in front and a drawer screen resumed, a message toasts "Push notification: " plus its text
 * and plays the raw notification sound. With that screen paused, only the sound plays. In the
 * background a data message posts a notification instead. Each test sets the process state and the
 * sound listener first, then delivers, then waits for the asynchronous result.
 */
package com.brarenix.cricketapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.brarenix.cricketapp.activity.PointsTableActivity;
import com.brarenix.cricketapp.activity.ShortNewsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PushTest extends AppTest {
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Puts the app's process in front (foreground importance) or not. */
    static void front(boolean in) {
        // setProcesses replaces the whole list, so the app sees one process entry, for its own
        // package, with the chosen importance.
        RunningAppProcessInfo p = new RunningAppProcessInfo();
        p.importance = in ? RunningAppProcessInfo.IMPORTANCE_FOREGROUND : RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        p.pkgList = new String[] {app().getPackageName()};
        shadowOf(app().getSystemService(ActivityManager.class)).setProcesses(Arrays.asList(p));
    }

    /** Delivers the action to the service the manifest registers for it, with these extras. */
    static void deliver(String action, String... keyValues) throws Exception {
        // Limiting the intent to this package makes resolveService pick the app's own service for
        // the action.
        Intent intent = new Intent(action).setPackage(app().getPackageName());
        // Extras come as key, value pairs, and an odd count throws on keyValues[i + 1]. With no
        // pairs the intent has no extras, which the token tests rely on.
        for (int i = 0; i < keyValues.length; i += 2) {
            intent.putExtra(keyValues[i], keyValues[i + 1]);
        }
        // If no service in the manifest handles the action, resolveService gives null and this
        // line throws, failing the test.
        String name = app().getPackageManager().resolveService(intent, 0).serviceInfo.name;
        // Runs the service as a single start would: create, then onStartCommand with start id 1.
        Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create().startCommand(0, 1);
    }

    static void push(String message, String image) throws Exception {
        // message and image are pasted into the JSON unescaped, so they must not hold quotes or
        // backslashes. The payload's team value becomes the BlogNumber extra of the notification's
        // tap.
        deliver("com.google.firebase.MESSAGING_EVENT", "data", "{\"title\":\"Final tonight\",\"message\":\"" + message
                + "\",\"is_background\":false,\"image\":\"" + image
                + "\",\"timestamp\":\"2026-12-15 10:30:00\",\"payload\":{\"team\":\"104\"}}");
    }

    static List<Notification> notifications() {
        return shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** The media players made while listening; the app's raw notification sound is playable. */
    final List<MediaPlayer> players = new ArrayList<>();

    void listenForSound() {
        app().getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        // ShadowMediaPlayer only prepares data sources it has media info for. The raw sound's URI
        // is registered here with a 60000 ms duration and no preparation delay; without this,
        // setDataSource would fail.
        DataSource sound = DataSource.toDataSource(app(), Uri.parse("android.resource://com.brarenix.cricketapp/raw/notification"));
        ShadowMediaPlayer.addMediaInfo(sound, new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Every MediaPlayer created from now on is recorded, so playing() can tell whether any of
        // them started.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    boolean playing() {
        return players.stream().anyMatch(MediaPlayer::isPlaying);
    }

    @Test
    public void bodyInFrontToastsOnTheDrawerScreenAndPlaysTheSound() throws Exception {
        listenForSound();
        front(true);
        launch(PointsTableActivity.class, null);
        deliver("com.google.firebase.MESSAGING_EVENT", "gcm.notification.body", "Toss at 7:30");
        // The toast and the sound may arrive after deliver returns, so the test waits for both.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && playing());
        assertEquals("Push notification: Toss at 7:30", ShadowToast.getTextOfLatestToast());
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void dataInFrontToastsButNotInFrontOrOnAPausedScreenNothing() throws Exception {
        listenForSound();
        front(true);
        ActivityController<PointsTableActivity> screen = launch(PointsTableActivity.class, null);
        push("Rain stops play", "");
        waitUntil(() -> "Push notification: Rain stops play".equals(ShadowToast.getTextOfLatestToast()) && playing());
        assertTrue(notifications().isEmpty());

        // Forgets the first sound, so the count at the end covers only later messages.
        players.clear();
        screen.pause();
        deliver("com.google.firebase.MESSAGING_EVENT", "gcm.notification.body", "Paused");
        // With the screen paused the sound still plays, but the toast count below shows that no
        // new toast appears.
        waitUntil(this::playing);
        front(false);
        deliver("com.google.firebase.MESSAGING_EVENT", "gcm.notification.body", "Behind");
        // Absence cannot be polled for, so the test settles before checking.
        settle(1000);
        // There is one toast, from the first message only, and one player, from the paused message
        // only. The background body-only message made neither a sound nor a notification.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(notifications().isEmpty());
        assertEquals(1, players.size());
    }

    @Test
    public void dataNotInFrontShowsPictureNotificationWhoseTapOpensThatNews() throws Exception {
        front(false);
        push("Hyderabad host Chennai", "http://ipl-feed.example/images/news1.png");
        waitUntil(() -> notifications().size() == 1);
        Notification n = notifications().get(0);
        assertEquals("Final tonight", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Hyderabad host Chennai", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Notification.BigPictureStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
        assertNotNull(n.extras.get(Notification.EXTRA_PICTURE));
        // The notification time is the payload's timestamp, read in the system default zone.
        assertEquals(LocalDateTime.of(2026, 12, 15, 10, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), n.when);
        // getSavedIntent gives the intent wrapped by the PendingIntent, which is what a tap would
        // start.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ShortNewsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("104", open.getStringExtra("BlogNumber"));
        ShortNewsActivity news = launch(ShortNewsActivity.class, open).get();
        waitUntil(() -> texts(news.getWindow().getDecorView(), true).contains("Chennai chase down 170"));
    }

    @Test
    public void textStyleWithoutOrWithAFailedImageAndNothingForAnEmptyMessage() throws Exception {
        front(false);
        // Two rounds run: one with no image, and one with an image whose download fails. Both fall
        // back to the big-text style.
        for (String image : new String[] {"", "http://ipl-feed.example/images/missing.png"}) {
            app().getSystemService(NotificationManager.class).cancelAll();
            push("Rain stops play", image);
            waitUntil(() -> notifications().size() == 1);
            Notification n = notifications().get(0);
            // The image string is the assertion message, naming the failing round.
            assertEquals(image, Notification.BigTextStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
            assertEquals("Rain stops play", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        }
        app().getSystemService(NotificationManager.class).cancelAll();
        push("", "");
        settle(1000);
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void aDrawerScreenComingToTheFrontClearsTheNotifications() throws Exception {
        // The screen is paused before the push, so the push becomes a notification; resuming the
        // screen must then clear it.
        ActivityController<PointsTableActivity> screen = launch(PointsTableActivity.class, null).pause();
        front(false);
        push("Rain stops play", "");
        waitUntil(() -> notifications().size() == 1);
        screen.resume();
        assertTrue(notifications().isEmpty());
    }
}
