// Stand-in for the support AlertDialog and its Builder under their shrunk names; the builder hands its settings on to the served dialog.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

public class n extends AlertDialog {
    n(Context context) {
        super(context);
    }

    public static class a {
        private final Context context;
        private CharSequence message;
        private boolean cancelable = true;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;

        public a(Context context) {
            this.context = context;
        }

        /** setMessage. */
        public a b(CharSequence message) {
            this.message = message;
            return this;
        }

        /** setCancelable. */
        public a a(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** setPositiveButton. */
        public a a(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        /** create. */
        public n b() {
            n dialog = new n(context);
            dialog.setMessage(message);
            dialog.setCancelable(cancelable);
            dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            return dialog;
        }
    }
}
