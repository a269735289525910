// Stand-in for Picasso 2.5.2 and its RequestCreator under their shrunk names; each member hands on to the served Picasso.
package com.b.a;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ab {
    private final Picasso picasso;

    private ab(Picasso picasso) {
        this.picasso = picasso;
    }

    /** Picasso.with: the context is only read when the shared instance is first made. */
    public static ab a(Context context) {
        return new ab(Picasso.with(context));
    }

    /** load(String). */
    public Request a(String path) {
        return new Request(picasso.load(path));
    }

    /** load(int). */
    public Request a(int resourceId) {
        return new Request(picasso.load(resourceId));
    }

    public static class Request {
        private final RequestCreator creator;

        Request(RequestCreator creator) {
            this.creator = creator;
        }

        /** fit. */
        public Request a() {
            creator.fit();
            return this;
        }

        /** centerCrop. */
        public Request c() {
            creator.centerCrop();
            return this;
        }

        /** centerInside. */
        public Request d() {
            creator.centerInside();
            return this;
        }

        /** placeholder. */
        public Request a(int placeholderResId) {
            creator.placeholder(placeholderResId);
            return this;
        }

        /** into. */
        public void a(ImageView target) {
            creator.into(target);
        }

        /** into(ImageView, Callback). */
        public void a(ImageView target, Callback callback) {
            creator.into(target, callback);
        }
    }
}
