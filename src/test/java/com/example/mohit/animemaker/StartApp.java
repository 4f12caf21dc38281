/*
 * A single Robolectric test takes the host's role. It builds PermissionActivity from a launcher
 * intent and answers its last permission request as granted. Each intent that activity or its
 * successors start is turned into a fresh, fully set-up activity. The final screen's window is
 * then rendered into a bitmap.
 */
package com.example.mohit.animemaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * The start (mvn -B -q test -Dtest=StartApp): does the host's part. Launches the app as the
 * launcher would, allows storage access when asked, starts each screen the app asks for until
 * the home screen runs, then writes that screen to target/screen.png and prints its name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), PermissionActivity.class);
        Activity screen = Robolectric.buildActivity(PermissionActivity.class, launch).setup().get();

        // Only the last request is answered. Granting it in the shadow application makes later
        // permission checks pass, and the callback then tells the activity, as the system would
        // after the user allowed it.
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        if (request != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }

        Intent next;
        // The loop stops at SplashPage or at a screen that starts nothing. Whichever screen it
        // stops on is the one drawn and named, so the printed name shows whether the home screen
        // was reached.
        while (!(screen instanceof SplashPage) && (next = shadowOf(screen).getNextStartedActivity()) != null) {
            // Resolves the explicit component class of the intent and builds that activity with
            // the intent, so its extras reach it.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
        }

        View decor = screen.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(screen.getClass().getSimpleName());
    }
}
