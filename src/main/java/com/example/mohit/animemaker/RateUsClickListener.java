/*
 * Both links are built from getPackageName(), so they follow the installed package id. The web
 * link is tried only when the store link's startActivity throws ActivityNotFoundException. An
 * exception from that second startActivity goes on to the caller.
 */
package com.example.mohit.animemaker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's store page, or its web page when no store app takes it.
 */
class RateUsClickListener implements View.OnClickListener {
    final Activity activity;

    RateUsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
