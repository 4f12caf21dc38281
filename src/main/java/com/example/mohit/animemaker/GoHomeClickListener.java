/*
 * On click, starts SplashPage with FLAG_ACTIVITY_CLEAR_TOP, which closes any activities above an
 * existing SplashPage in the task, then calls interstitialAd.b() when interstitialAd.a() is true.
 */
package com.example.mohit.animemaker;

import android.content.DialogInterface;
import android.content.Intent;

class GoHomeClickListener implements DialogInterface.OnClickListener {
    final FinalSaveActivity activity;

    GoHomeClickListener(FinalSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Intent intent = new Intent(activity, SplashPage.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        if (activity.interstitialAd.a()) {
            activity.interstitialAd.b();
        }
    }
}
