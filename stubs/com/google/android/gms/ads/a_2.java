// Stand-in for the ad service's ad listener (shrunk to com.google.android.gms.ads.a_2): it does
// nothing unless overridden.
package com.google.android.gms.ads;

public abstract class a_2 {

    /** The ad loaded. */
    public void a() {
    }

    /** The ad failed to load. */
    public void a(int errorCode) {
    }
}
