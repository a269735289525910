package com.brarenix.cricketapp.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.brarenix.cricketapp.model.NewsItem;
import com.brarenix.cricketapp.util.NetworkChecker;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

class ShortNewsShareListener implements View.OnClickListener {
	final ShortNewsActivity activity;

	ShortNewsShareListener(ShortNewsActivity parent) {
		activity = parent;
	}

	public void onClick(View v) {
		// position is set by the flip listener. With an empty list, get throws before anything
		// else runs.
		NewsItem blog = (NewsItem) activity.blogs.get(activity.position);
		MyApplication.getInstance().trackEvent("ShortNewsActivity", "shareFab Button Click", "OnCreatView");
		NetworkChecker networkChecker = new NetworkChecker(activity.context);
		activity.connected = networkChecker.isConnected();
		if (activity.connected) {
			// The hidden view is saved once the item's picture has loaded into it; until then it
			// holds no picture or another item's.
			Picasso.with(activity.context).load(blog.getImageUrl()).fit().centerCrop().into(activity.blogImage, new Callback.EmptyCallback() {
				@Override
				public void onSuccess() {
					Uri bmpUri = activity.saveImage(activity.blogImage);
					// A null Uri ends the click with no share and no message.
					if (bmpUri != null) {
						Intent shareIntent = new Intent(Intent.ACTION_SEND);
						shareIntent.setType("image/*");
						shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Great news from CricketApp:IPL 2017");
						// The title is turned into plain text here: "<b>Win</b>" becomes "Win" before " | "
						// and the url are appended.
						shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(blog.getTitle()) + " | " + blog.getUrl() + " | For more download our android app on http://scores.example/");
						shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
						shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						activity.startActivity(shareIntent);
					}
				}
			});
			return;
		}
		Toast.makeText(activity.context, "No Internet Connection!!!", Toast.LENGTH_SHORT).show();
	}
}
