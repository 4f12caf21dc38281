// Stand-in for the ad service's interstitial (shrunk to com.google.android.gms.ads.i). Ads are a
// remote service and are not rebuilt: a load completes later on the main thread, as the real
// service does, and showing the ad opens no screen.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private a_2 listener;
    private boolean loaded;

    public i(Context context) {
    }

    /** Sets the ad unit. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads the ad: later on the main thread it is loaded and the listener hears of it. */
    public void a(c_2 request) {
        // The load always succeeds here; a real load can fail and report an error code.
        handler.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.a();
            }
        });
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean a() {
        return loaded;
    }

    /** Shows the ad: it is then no longer loaded. */
    public void b() {
        loaded = false;
    }
}
