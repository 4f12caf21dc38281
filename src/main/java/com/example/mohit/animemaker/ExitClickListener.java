/*
 * On click, calls interstitialAd.b() only when interstitialAd.a() is true, then finishes
 * FinalSaveActivity whatever that check gave.
 */
package com.example.mohit.animemaker;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
    final FinalSaveActivity activity;

    ExitClickListener(FinalSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.interstitialAd.a()) {
            activity.interstitialAd.b();
        }
        activity.finish();
    }
}
