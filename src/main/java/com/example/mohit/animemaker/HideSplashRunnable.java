/*
 * Hides the splash image and loading layout of a SplashPage; SplashPage posts it to run 7000 ms
 * after onCreate.
 */
package com.example.mohit.animemaker;

import android.view.View;

class HideSplashRunnable implements Runnable {
    final SplashPage activity;

    HideSplashRunnable(SplashPage activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        activity.splashImage.setVisibility(View.GONE);
        activity.loadingLayout.setVisibility(View.GONE);

    }
}
