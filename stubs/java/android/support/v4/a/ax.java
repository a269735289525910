// Stand-in for NotificationCompat (support-compat 28.0.0), its Builder and two styles, under their shrunk names; each member hands on to the served class.
package android.support.v4.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

public class ax {
    public static class d extends NotificationCompat.Builder {
        public d(Context context) {
            super(context);
        }

        /** setSmallIcon. */
        public d a(int icon) {
            setSmallIcon(icon);
            return this;
        }

        /** setColor. */
        public d b(int argb) {
            setColor(argb);
            return this;
        }

        /** setAutoCancel. */
        public d a(boolean autoCancel) {
            setAutoCancel(autoCancel);
            return this;
        }

        /** setContentTitle. */
        public d a(CharSequence title) {
            setContentTitle(title);
            return this;
        }

        /** setContentText. */
        public d b(CharSequence text) {
            setContentText(text);
            return this;
        }

        /** setContentIntent. */
        public d a(PendingIntent intent) {
            setContentIntent(intent);
            return this;
        }

        /** setSound. */
        public d a(Uri sound) {
            setSound(sound);
            return this;
        }

        /** setStyle. */
        public d a(NotificationCompat.Style style) {
            setStyle(style);
            return this;
        }

        /** setWhen. */
        public d a(long when) {
            setWhen(when);
            return this;
        }

        /** setLargeIcon. */
        public d a(Bitmap icon) {
            setLargeIcon(icon);
            return this;
        }

        /** build. */
        public Notification a() {
            return build();
        }
    }

    public static class b extends NotificationCompat.BigPictureStyle {
        /** setBigContentTitle. */
        public b a(CharSequence title) {
            setBigContentTitle(title);
            return this;
        }

        /** setSummaryText. */
        public b b(CharSequence summary) {
            setSummaryText(summary);
            return this;
        }

        /** bigPicture. */
        public b a(Bitmap picture) {
            bigPicture(picture);
            return this;
        }
    }

    public static class f extends NotificationCompat.BigTextStyle {
        /** bigText. */
        public f a(CharSequence text) {
            bigText(text);
            return this;
        }
    }
}
