// Stand-in for the ad service's ad size (shrunk to com.google.android.gms.ads.e_2): width -1 fills
// the container's width; sizes are in dp.
package com.google.android.gms.ads;

public class e_2 {
    final int width;
    final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
