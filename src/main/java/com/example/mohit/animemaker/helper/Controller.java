/*
 * Application subclass that records itself in a static field when created and hands out Google
 * Analytics trackers on demand. Each TrackerId gets one Tracker, built on first request and cached
 * in a map for later calls.
 */
package com.example.mohit.animemaker.helper;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.imageeditor.animemakermanganaruto.R;

import java.util.HashMap;

public class Controller extends Application {

    private static Controller instance;

    /**
     * Cache of trackers keyed by id, written only inside the synchronized getTracker, so each id
     * ends up with at most one Tracker.
     */
    HashMap<TrackerId, Tracker> trackers = new HashMap<TrackerId, Tracker>();
    public enum TrackerId {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        android.support.b.a_2.a(this);
    }

    /**
     * On a miss it builds and stores a tracker, then returns the map entry. ECOMMERCE_TRACKER
     * falls to the else branch and gets the global_tracker XML configuration through its own
     * newTracker call.
     */
    public synchronized Tracker getTracker(TrackerId trackerId) {
        if (!trackers.containsKey(trackerId)) {

            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker t;
            if (trackerId == TrackerId.APP_TRACKER) {
                t = analytics.newTracker("UA-XXXXXXXX-X");
            }
            else if (trackerId == TrackerId.GLOBAL_TRACKER) {
                t = analytics.newTracker(R.xml.global_tracker);
            }else {
                t = analytics.newTracker(R.xml.global_tracker);
            }
            trackers.put(trackerId, t);
        }

        return trackers.get(trackerId);
    }

}
