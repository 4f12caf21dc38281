/*
 * Dialog button handler that finishes the Activity it was built with on any click, whichever
 * dialog or button sent it.
 */
package com.example.mohit.animemaker.helper;

import android.app.Activity;
import android.content.DialogInterface;

final class FinishOnClickListener implements DialogInterface.OnClickListener {

    FinishOnClickListener(final Activity activity) {
        this.activity=activity;
    }
    final Activity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
