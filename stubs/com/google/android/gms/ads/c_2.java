// Stand-in for the ad service's ad request (shrunk to com.google.android.gms.ads.c_2) and its
// builder c_2.a_2. Ads are a remote service and are not rebuilt: a request carries nothing.
package com.google.android.gms.ads;

public class c_2 {

    public static class a_2 {
        /** Builds the request. */
        public c_2 a() {
            return new c_2();
        }
    }
}
