// Stand-in for the analytics service's hit builders (shrunk to com.google.android.gms.analytics.i);
// i.c builds a screen-view hit.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class i {

    public static class c {
        /** The hit's fields. */
        public Map<String, String> a() {
            Map<String, String> hit = new HashMap<>();
            hit.put("&t", "screenview");
            return hit;
        }
    }
}
