// Stand-in for Google Analytics' HitBuilders and its EventBuilder under their shrunk names (not
// served by Maven Central).
package com.google.android.gms.b;

import java.util.HashMap;
import java.util.Map;

public class i {
    public static class a {
        private final Map<String, String> hit = new HashMap<>();

        public a() {
            hit.put("&t", "event");
        }

        /** setCategory. */
        public a a(String category) {
            hit.put("&ec", category);
            return this;
        }

        /** setAction. */
        public a b(String action) {
            hit.put("&ea", action);
            return this;
        }

        /** setLabel. */
        public a c(String label) {
            hit.put("&el", label);
            return this;
        }

        /** build. */
        public Map<String, String> a() {
            return new HashMap<>(hit);
        }
    }
}
