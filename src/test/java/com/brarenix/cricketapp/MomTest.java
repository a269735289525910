/*
 * Opens Man of the Match from the drawer and waits for the picture's colour to match the sample
 * "mom" image. Sharing must send a non-empty PNG saved under the app's external pictures
 * directory, with a fixed subject and text. Going offline makes the same tap show a toast and
 * start nothing.
 */
package com.brarenix.cricketapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.brarenix.cricketapp.activity.MomActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class MomTest extends Screens {
    @Test
    public void showsLastPictureOfThePostAndSharesItAsPngUnlessOffline() {
        MomActivity mom = drawer(home(), R.id.man_of_match, MomActivity.class);
        ImageView picture = mom.findViewById(R.id.mom_imageView);
        waitUntil(() -> shown(picture) != 0);
        assertEquals(color("mom"), shown(picture));

        mom.findViewById(R.id.share_imageView).performClick();
        Intent share = shadowOf(mom).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals("Man of The Match", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Man of the Match - IPL 2018\n"));
        // The stream Uri's path is the saved file's path on disk.
        File file = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(file.length() > 0 && file.getName().endsWith(".png"));
        assertEquals(mom.getExternalFilesDir(Environment.DIRECTORY_PICTURES), file.getParentFile());

        // Connectivity is checked at tap time, so going offline after the load still blocks the
        // share.
        network(null);
        mom.findViewById(R.id.share_imageView).performClick();
        assertEquals("No Internet Connection!!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(mom).getNextStartedActivity());
    }
}
