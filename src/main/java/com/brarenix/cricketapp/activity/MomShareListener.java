/*
 * Share button handler for MomActivity. When online, it loads the picture from imageUrl into the
 * activity's image view, saves that view through saveImage, and sends the returned Uri with a
 * subject and caption in an ACTION_SEND intent.
 */
package com.brarenix.cricketapp.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.brarenix.cricketapp.util.NetworkChecker;
import com.squareup.picasso.Picasso;

class MomShareListener implements View.OnClickListener {
	final MomActivity activity;

	MomShareListener(MomActivity parent) {
		activity = parent;
	}

	public void onClick(View v) {
		MyApplication.getInstance().trackEvent("MomActivity", "share image Click", "OnCreat");
		NetworkChecker networkChecker = new NetworkChecker(activity.context);
		// The connection result is kept in activity.connected. Without a connection, only a toast is
		// shown.
		activity.connected = networkChecker.isConnected();
		if (activity.connected) {
			Picasso.with(activity.context).load(activity.imageUrl).fit().centerCrop().into(activity.momImageView);
			Uri bmpUri = activity.saveImage(activity.momImageView);
			// A null Uri from saveImage ends the click with nothing shared and no message shown.
			if (bmpUri != null) {
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("image/*");
				shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Man of The Match");
				shareIntent.putExtra(Intent.EXTRA_TEXT, "Man of the Match - IPL 2018\nDownload one of the top Cricket App on Google Play to get updates on IPL 2018 - http://www.scores.example");
				shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
				// NEW_TASK starts the receiving app in its own task rather than on top of this
				// screen.
				shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				activity.startActivity(shareIntent);
				return;
			}
			return;
		}
		Toast.makeText(activity.context, "No Internet Connection!!!", Toast.LENGTH_SHORT).show();
	}
}
