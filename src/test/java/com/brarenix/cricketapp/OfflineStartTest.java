/*
 * Checks starting with no usable network: the splash finishes at once and opens the no-internet
 * screen, whose ACTIVITY extra names the screen it came from. Its refresh does nothing while
 * offline. Once a connected network is set, refresh finishes the screen and goes back to the
 * splash, or to MainActivity when the extra names it.
 */
package com.brarenix.cricketapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brarenix.cricketapp.activity.InternetConnectionActivity;
import com.brarenix.cricketapp.activity.MainActivity;
import com.brarenix.cricketapp.activity.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

public class OfflineStartTest extends AppTest {
    /**
     * Connected Wi-Fi, with both the detailed state and the state CONNECTED; the same network
     * while CONNECTING counts as offline in the second test.
     */
    static final NetworkInfo ONLINE = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);

    @Test
    public void offlineSplashGoesToNoInternetScreenWhoseRefreshReturnsOnceOnline() {
        // With no network at all the splash is already finishing right after setup, with no clock
        // advanced.
        network(null);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        InternetConnectionActivity noNet = follow(splash, InternetConnectionActivity.class);
        // Refresh later uses this origin to pick the screen to return to.
        assertEquals("SplashActivity", noNet.getIntent().getStringExtra("ACTIVITY"));

        noNet.findViewById(R.id.refresh_button).performClick();
        // Offline, a tap starts nothing and the screen stays open.
        assertNull(shadowOf(noNet).getNextStartedActivity());
        assertFalse(noNet.isFinishing());

        network(ONLINE);
        noNet.findViewById(R.id.refresh_button).performClick();
        assertTrue(noNet.isFinishing());
        follow(noNet, SplashScreenActivity.class);
    }

    @Test
    public void refreshFromElsewhereGoesToMainAndAnUnconnectedNetworkCountsAsOffline() {
        network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        InternetConnectionActivity noNet = follow(splash, InternetConnectionActivity.class);
        noNet.findViewById(R.id.refresh_button).performClick();
        assertFalse(noNet.isFinishing());

        network(ONLINE);
        // Imitates arriving from the main screen, so refresh must lead to MainActivity instead of
        // the splash.
        Intent fromMain = new Intent(RuntimeEnvironment.getApplication(), InternetConnectionActivity.class).putExtra("ACTIVITY", "MainActivity");
        noNet = launch(InternetConnectionActivity.class, fromMain).get();
        noNet.findViewById(R.id.refresh_button).performClick();
        assertTrue(noNet.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(noNet).getNextStartedActivity().getComponent().getClassName());
    }
}
