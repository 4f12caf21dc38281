/*
 * Runs the home screen: the splash image and loading layout appear only while the static
 * showSplash flag is true, and are hidden 7000 ms after creation. It also sets up an interstitial
 * with SplashAdListener, a banner and a navigation view. SplashAdListener clears showSplash, so
 * later instances in the same process skip both the splash and the interstitial request. When the
 * drawerLayout.g check fails, back needs two presses within 2000 ms to leave, and onPause drops
 * the interstitial reference so the listener stops acting.
 */
package com.example.mohit.animemaker;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.a.m;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.example.mohit.animemaker.helper.Controller;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e_2;
import com.imageeditor.animemakermanganaruto.R;

public class SplashPage extends m {

    /**
     * Static, so it survives across SplashPage instances for the life of the process;
     * SplashAdListener sets it false.
     */
    static boolean showSplash = true;
    ImageView splashImage;
    LinearLayout loadingLayout;

    com.google.android.gms.ads.i interstitialAd;
    c_2 interstitialRequest;

    /**
     * True from a first back press until ResetExitFlagRunnable runs 2000 ms later.
     */
    boolean exitPending = false;

    NavigationView navigationView;
    DrawerLayout drawerLayout;

    RelativeLayout adContainer;
    com.google.android.gms.ads.j bannerAd;
    c_2 bannerRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.usenavigation);
        splashImage = (ImageView) findViewById(R.id.iv_splashScreen);
        loadingLayout = (LinearLayout) findViewById(R.id.tv_loading);

        // setting of loading and splash images
        splashImage.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        if(showSplash) {
            splashImage.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.VISIBLE);
        }
        // Posted whatever showSplash is, so both views are hidden after 7000 ms even if
        // SplashAdListener never acted.
        new Handler().postDelayed(new HideSplashRunnable(this), 7000);

        interstitialAd = new com.google.android.gms.ads.i(this);
        interstitialAd.a("ca-app-pub-0000000000000000/0000000000");
        interstitialRequest = new c_2.a_2().a();
        // The request is passed only while showSplash is true.
        if(showSplash)
            interstitialAd.a(interstitialRequest);

        // The listener reads this activity's interstitialAd, splashImage and loadingLayout.
        interstitialAd.a(new SplashAdListener(this));

        // Google add framelayout set up and initialization
        adContainer = (RelativeLayout) findViewById(R.id.rl_nativeAdContainer);
        bannerAd = new com.google.android.gms.ads.j(this);
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bannerAd.setLayoutParams(adParams);
        adContainer.addView(bannerAd);
        bannerAd.setBackgroundColor(Color.TRANSPARENT);
        bannerAd.setAdSize(new e_2(-1, getResources().getInteger(R.integer.size300)));
        bannerAd.setAdUnitId("");
        bannerRequest = new c_2.a_2().a();
        bannerAd.a(bannerRequest);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(new NavigationItemListener(this));



        //  Google Analytic tracker id  initialization

        com.google.android.gms.analytics.Tracker mTracker = ((Controller) getApplication()).getTracker(Controller.TrackerId.APP_TRACKER);
        mTracker.c(true);
        mTracker.a("Home Screen");
        mTracker.a(new com.google.android.gms.analytics.i.c().a());

    }

    //  start button click event
    public void mStart(View v) {

       startActivity(new Intent(getApplicationContext(), MainActivity.class));

    }

    //  side menu bar
     public void menuBar(View view) {
        drawerLayout.e(Gravity.START);
    }


    @Override
    public void onBackPressed() {
        // When drawerLayout.g(Gravity.START) is true, the press only calls drawerLayout.f and the
        // activity stays open.
        if (drawerLayout.g(Gravity.START))
            drawerLayout.f(Gravity.START);
        else
        {
            // exit from app message displayed from stings
           if(exitPending == false) {
             exitPending = true;
             Toast.makeText(this, getResources().getString(R.string.pressback), Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new ResetExitFlagRunnable(this), 2000);
           }
            else
            {
                super.onBackPressed();
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();

        // With the reference null, SplashAdListener.a() fails its null check and does nothing once
        // this activity has paused.
        interstitialAd = null;

    }

}
