/*
 * Robolectric tests for two drawer entries: about loads a page in a WebView whose progress bar
 * follows the client callbacks, and rate starts the store intent only once the drawer closes.
 */
package com.brarenix.cricketapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brarenix.cricketapp.activity.AboutUsActivity;
import com.brarenix.cricketapp.activity.MainActivity;

import org.junit.Test;

public class AboutRateTest extends Screens {
    @Test
    public void aboutShowsThePageAndItsProgress() {
        AboutUsActivity about = drawer(home(), R.id.about_us, AboutUsActivity.class);
        WebView web = about.findViewById(R.id.webView);
        View progress = about.findViewById(R.id.progressBar);
        assertEquals("http://appsite.example/", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(View.VISIBLE, progress.getVisibility());

        // The client's callbacks are invoked by hand, as no real page loads under Robolectric.
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, "http://appsite.example/");
        assertEquals(View.GONE, progress.getVisibility());
        // Returning true means the client handles the link itself: it loads it in the same WebView
        // and shows the progress bar again.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://appsite.example/team"));
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals("http://appsite.example/team", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void rateOpensTheStorePageOnceTheDrawerHasClosed() {
        MainActivity main = home();
        DrawerLayout drawer = pick(main, R.id.rate);
        // peek does not consume the recorded intent, so null here proves nothing started while the
        // drawer was open.
        assertNull(shadowOf(main).peekNextStartedActivity());
        closed(drawer);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.brarenix.cricketapp", store.getDataString());
    }
}
