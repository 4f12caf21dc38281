/*
 * Gates entry on storage permission: when PermissionHelper.checkStoragePermission returns true it
 * opens SplashPage and finishes. Otherwise onRequestPermissionsResult does the same on a grant and
 * calls the helper again on a denial.
 */
package com.example.mohit.animemaker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.example.mohit.animemaker.helper.PermissionHelper;
import com.imageeditor.animemakermanganaruto.R;

public class PermissionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Android requires requestWindowFeature before setContentView, or it throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_permission);

        if(PermissionHelper.checkStoragePermission(this, this, true)) {
            startActivity(new Intent(this, SplashPage.class));
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        switch(requestCode) {
            // Only request code 123 is handled; results for any other code are ignored.
            case 123: {

                // grantResults can be empty when the request is interrupted, hence the length
                // check before reading index 0.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(this, SplashPage.class));
                    finish();
                }
                else {
                    PermissionHelper.checkStoragePermission(getApplicationContext(), this, false);
                }
            }
        }
    }
}
