/*
 * Dialog button handler that, on any click, requests READ_EXTERNAL_STORAGE for the Activity it was
 * built with. It uses request code 123, the same code as PermissionHelper's direct request, so
 * both paths report under one code.
 */
package com.example.mohit.animemaker.helper;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

final class PermissionRequestOnClickListener implements DialogInterface.OnClickListener {
    PermissionRequestOnClickListener(final Activity activity)
    {
        this.activity=activity;
    }
    final Activity activity;
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},123);
    }
}
