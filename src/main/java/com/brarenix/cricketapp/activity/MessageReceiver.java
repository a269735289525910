/*
 * Handles the two local broadcasts BaseActivity registers. A completed registration subscribes the
 * app to the "global" messaging topic, and a push notification shows its "message" extra in a long
 * toast.
 */
package com.brarenix.cricketapp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;

class MessageReceiver extends BroadcastReceiver {
	final BaseActivity activity;

	MessageReceiver(BaseActivity parent) {
		activity = parent;
	}

	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("registrationComplete")) {
			FirebaseMessaging.getInstance().subscribeToTopic("global");
		} else if (intent.getAction().equals("pushNotification")) {
			// If the extra is absent, string concatenation puts "null" into the toast text.
			String message = intent.getStringExtra("message");
			Toast.makeText(activity.getApplicationContext(), "Push notification: " + message, Toast.LENGTH_LONG).show();
		}
	}
}
