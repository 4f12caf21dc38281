// Stand-in for the analytics service's tracker. Analytics is a remote service and is not rebuilt:
// a hit is logged with the current screen name and sent nowhere.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    /** Turns advertising-id collection on or off: nothing is collected here. */
    public void c(boolean enabled) {
    }

    /** Sets the screen name of later hits. */
    public void a(String screenName) {
        this.screenName = screenName;
    }

    /** Sends a hit. */
    public void a(Map<String, String> hit) {
        Log.i("Tracker", trackingId + " " + screenName + " " + hit);
    }
}
