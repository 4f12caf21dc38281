/*
 * Checks read access to external storage. Below Android M (API 23) it returns true without
 * checking. On M and above it returns true only if access is already granted. Otherwise it returns
 * false immediately, and the result of any request arrives later with request code 123.
 */
package com.example.mohit.animemaker.helper;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import com.imageeditor.animemakermanganaruto.R;

public class PermissionHelper {




    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static boolean checkStoragePermission(Context context,Activity act,boolean isPermissionAlreadyAsked) {
        boolean result=false;
        String rationale=act.getResources().getString(R.string.permission_message);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){

            if(android.support.v4.b.a_2.a(context,Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                    ){
                // The explanation dialog appears only when the system advises a rationale and the
                // caller has not asked before. Its No button finishes the Activity, and its Yes
                // button sends the same request as the else branch.
                if(ActivityCompat.shouldShowRequestPermissionRationale(act,Manifest.permission.READ_EXTERNAL_STORAGE)&&!isPermissionAlreadyAsked)
                {
                    AlertDialog.Builder builder=new AlertDialog.Builder(act);
                    builder.setCancelable(true);
                    // This later call is the one that takes effect, so the dialog can't be
                    // dismissed without pressing a button.
                    builder.setCancelable(false);
                    builder.setMessage(rationale+"?");
                    builder.setNegativeButton(R.string.no, new FinishOnClickListener(act));
                    builder.setPositiveButton(R.string.yes, new PermissionRequestOnClickListener(act));
                    AlertDialog alertDialog=builder.create();
                    alertDialog.show();
                }
                else{
                    ActivityCompat.requestPermissions(act,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},123);
                }

            }
            else {
                result=true;
            }


        }else{
            result=true;
        }
        return result;
    }
}
