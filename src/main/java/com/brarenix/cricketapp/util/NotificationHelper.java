/*
 * Builds and posts the app's push notifications, picking the style from whether an image link is
 * given. showNotification ignores empty messages, wraps the caller's intent in a PendingIntent,
 * and posts either a big-picture notification, when the link looks like a web URL and its image
 * downloads, or a big-text one. Both builders set the same small icon, accent colour, sound,
 * auto-cancel and a display time parsed from the sender's timestamp. Static helpers test whether
 * the app is in the foreground, parse timestamps and cancel every posted notification.
 */
package com.brarenix.cricketapp.util;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;

import com.brarenix.cricketapp.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NotificationHelper {

    private static String TAG = NotificationHelper.class.getSimpleName();
    private Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

  /*Showing notification with big picture*/

    private void showBigPictureNotification(Bitmap bitmap,
                                            NotificationCompat.Builder builder,
                                            int icon,
                                            String title,
                                            String message,
                                            String timeStamp,
                                            PendingIntent resultPendingIntent,
                                            Uri alarmSound) {
        // The picture style's summary gets the message with HTML removed. The collapsed text
        // (setContentText) keeps it as sent.
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(title);
        bigPictureStyle.setSummaryText(Html.fromHtml(message).toString());
        bigPictureStyle.bigPicture(bitmap);

        // A fresh builder per call, so no settings carry over from an earlier notification.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);

        // From Lollipop the noti_logo icon and a red accent are used, and older versions use the
        // launcher icon. getColor with a theme argument exists only from M, hence the nested
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setSmallIcon(R.mipmap.noti_logo);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                notificationBuilder.setColor(context.getResources().getColor(R.color.red_500, null));
            } else {
                notificationBuilder.setColor(context.getResources().getColor(R.color.red_500));
            }
        } else {
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        }

        notificationBuilder.setAutoCancel(true)
                .setContentTitle(title)
                .setContentIntent(resultPendingIntent)
                .setSound(alarmSound)
                .setStyle(bigPictureStyle)
                .setWhen(parseTimestamp(timeStamp))
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon))
                .setContentText(message);
        Notification notification = notificationBuilder.build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Fixed id 101: each new picture notification replaces the previous one and stays separate
        // from text notifications posted under 100.
        notificationManager.notify(101, notification);
    }

  /*Showing notification with text only*/

    private void showTextNotification(NotificationCompat.Builder builder,
                                      int icon,
                                      String title,
                                      String message,
                                      String timeStamp,
                                      PendingIntent resultPendingIntent,
                                      Uri alarmSound) {
        // The expanded view shows the whole message, while the collapsed line shows the same text
        // cut to one line.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setSmallIcon(R.mipmap.noti_logo);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                notificationBuilder.setColor(context.getResources().getColor(R.color.red_500, null));
            } else {
                notificationBuilder.setColor(context.getResources().getColor(R.color.red_500));
            }
        } else {
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        }
        notificationBuilder.setAutoCancel(true)
                .setContentTitle(title)
                .setContentIntent(resultPendingIntent)
                .setSound(alarmSound)
                .setStyle(bigTextStyle)
                .setWhen(parseTimestamp(timeStamp))
                .setContentText(message);
        Notification notification = notificationBuilder.build();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Fixed id 100, so a newer text notification replaces the older one.
        notificationManager.notify(100, notification);
    }

    /**
     * Method checks if the app is in background or foreground
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean isInBackground = true;
        // Above KitKat Watch, every running process at foreground importance is checked for this
        // app's package in its package list. Older versions only look at the package of the top
        // activity in the most recent task.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String activeProcess : processInfo.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            isInBackground = false;
                        }
                    }
                }
            }
        } else {
            List<ActivityManager.RunningTaskInfo> taskInfo = activityManager.getRunningTasks(1);
            ComponentName componentInfo = taskInfo.get(0).topActivity;
            if (componentInfo.getPackageName().equals(context.getPackageName())) {
                isInBackground = false;
            }
        }
        // isInBackground starts true and is only cleared on a match, so the result is false unless
        // this package is found.
        return !isInBackground;
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string in the default time zone into epoch milliseconds. A
     * string that does not parse yields 0, and text after a successfully parsed prefix is ignored.
     */
    public static long parseTimestamp(String timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeInMilliseconds = 0;
        try {
            Date mDate = format.parse(timestamp);
            timeInMilliseconds = mDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMilliseconds;
    }

    public static void cancelAllNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * Downloading push notification image before displaying it in
     * the notification tray
     */
    public Bitmap downloadBitmap(String imageUrl) {
        // Performs a blocking network read on the calling thread. It returns null on an I/O
        // failure, and decodeStream also returns null for data it cannot decode; showNotification
        // treats both as no picture.
        Bitmap bitmap = null;
        try {
            // Download Image from URL
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            // Decode Bitmap
            bitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Playing notification sound
     */
    public void playSound() {
        try {
            // Points at the raw resource named notification in this app's package, the same URI
            // showNotification sets on the builder.
            Uri alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/raw/notification");
            Ringtone r = RingtoneManager.getRingtone(context, alarmSound);
            // Any exception while looking up or playing the ringtone, including a null result from
            // getRingtone, is caught and printed.
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showNotification(String title,
                                 String message,
                                 String timeStamp,
                                 Intent intent) {
        // A null image link always leads to the text style.
        showNotification(title, message, timeStamp, intent, null);
    }

    public void showNotification(String title,
                                 String message,
                                 String timeStamp,
                                 Intent intent,
                                 String imageUrl) {
        // A null or empty message posts nothing and plays no sound.
        if (!TextUtils.isEmpty(message)) {
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target activity at the
            // top of the stack instead of starting a new copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 0 with FLAG_CANCEL_CURRENT cancels an earlier matching PendingIntent,
            // so tapping an older notification no longer fires its intent.
            final PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
            final Uri alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/raw/notification");

            if (TextUtils.isEmpty(imageUrl)) {
                showTextNotification(notificationBuilder, R.mipmap.ic_launcher, title, message, timeStamp, resultPendingIntent, alarmSound);
                // On this path the sound is set on the builder and is also played directly; the
                // image paths only set it on the builder.
                playSound();
            } else {
                // check for valid image
                if (imageUrl != null && imageUrl.length() > 4 && Patterns.WEB_URL.matcher(imageUrl).matches()) {
                    // The notification waits for this download on the calling thread; if no bitmap
                    // comes back, the text style is posted instead.
                    Bitmap bigPicture = downloadBitmap(imageUrl);
                    if (bigPicture != null) {
                        showBigPictureNotification(bigPicture, notificationBuilder, R.mipmap.ic_launcher, title, message, timeStamp, resultPendingIntent, alarmSound);
                    } else {
                        showTextNotification(notificationBuilder, R.mipmap.ic_launcher, title, message, timeStamp, resultPendingIntent, alarmSound);
                    }
                } else {
                    // A link that is not a web URL falls back to the text style too.
                    showTextNotification(notificationBuilder, R.mipmap.ic_launcher, title, message, timeStamp, resultPendingIntent, alarmSound);
                }
            }
        }
    }
}
