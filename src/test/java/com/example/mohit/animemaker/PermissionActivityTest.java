/*
 * Checks the storage permission gate under Robolectric. If READ_EXTERNAL_STORAGE is already held,
 * it starts SplashPage and finishes without asking. Otherwise it requests the permission with code
 * 123 and stays open. A grant then leads home. A refusal where a rationale should be shown opens a
 * dialog: Yes asks again and No finishes the gate.
 */
package com.example.mohit.animemaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    private static final String STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;

    private static void assertStartedHome(PermissionActivity gate) {
        // getNextStartedActivity removes the intent from the queue, so each call checks a new
        // launch.
        Intent next = shadowOf(gate).getNextStartedActivity();
        assertEquals(SplashPage.class.getName(), next.getComponent().getClassName());
        assertTrue(gate.isFinishing());
    }

    private static void assertAskedForStorage(PermissionActivity gate) {
        // peek leaves the request intent queued for later checks.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(gate).peekNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(gate).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        assertArrayEquals(new String[]{STORAGE}, request.requestedPermissions);
    }

    @Test
    public void withStorageAccessHeldItGoesStraightHome() {
        // Granted before the activity is built, so its creation already sees the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        PermissionActivity gate = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertNull(shadowOf(gate).getLastRequestedPermission());
        assertStartedHome(gate);
    }

    @Test
    public void withoutItAsksAndAGrantGoesHome() {
        PermissionActivity gate = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertAskedForStorage(gate);
        assertFalse(gate.isFinishing());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // Robolectric does not answer the request itself, so the result is delivered by hand after
        // granting.
        gate.onRequestPermissionsResult(123, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertStartedHome(gate);
    }

    @Test
    public void aRefusalWithRationaleShowsTheDialogWhoseNoFinishesAndYesAsksAgain() {
        PermissionActivity gate = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // Set after creation, because only the later refusal handling consults the rationale flag.
        shadowOf(gate.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        ShadowActivity.PermissionsRequest first = shadowOf(gate).getLastRequestedPermission();

        gate.onRequestPermissionsResult(123, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The refusal alone requests nothing new; the last request is still the first one.
        assertSame(first, shadowOf(gate).getLastRequestedPermission());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Yes makes a fresh request, again for storage with code 123.
        assertNotSame(first, shadowOf(gate).getLastRequestedPermission());
        assertAskedForStorage(gate);
        assertFalse(gate.isFinishing());

        // A second refusal shows the dialog again, and this time No is pressed.
        gate.onRequestPermissionsResult(123, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(gate.isFinishing());
        // The queue's head is still a permission request, not a SplashPage launch, so No did not
        // go home.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(gate).getNextStartedActivity().getAction());
    }
}
