/*
 * When its a() is called and the activity's interstitial passes its a() check, it turns off the
 * shared splash flag, calls b() and hides the splash views.
 */
package com.example.mohit.animemaker;

import android.view.View;

class SplashAdListener extends com.google.android.gms.ads.a_2 {
    final SplashPage activity;

    SplashAdListener(SplashPage activity) {
        this.activity = activity;
    }

    @Override
    public void a() {

        // The null check matters because SplashPage.onPause sets interstitialAd to null.
        if (activity.interstitialAd != null && activity.interstitialAd.a()) {

            // showSplash is static, so later SplashPage instances skip the splash and the
            // interstitial request.
            SplashPage.showSplash = false;
            activity.interstitialAd.b();
            activity.splashImage.setVisibility(View.GONE);
            activity.loadingLayout.setVisibility(View.GONE);

        }
    }

    @Override
    public void a(int errorCode) {
    }
}
