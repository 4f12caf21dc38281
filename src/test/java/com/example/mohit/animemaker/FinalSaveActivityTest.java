/*
 * Drives FinalSaveActivity under Robolectric with a 60 by 40 red picture placed in
 * BitmapHolder.previewBitmap before each test, ahead of the activity being built. AsyncTasks run
 * inline, and the main looper is idled after clicks and dialog presses so posted work has finished
 * before the asserts. The tests cover the save, share, set-as and rate buttons, the home and exit
 * confirmation dialogs, and a first-time flag in default shared preferences that alternates on
 * each launch.
 */
package com.example.mohit.animemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.imageeditor.animemakermanganaruto.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FinalSaveActivityTest {

    @Before
    public void composition() {
        Bitmap picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        BitmapHolder.previewBitmap = picture;
        // Runs every AsyncTask body at once on the calling thread, so a save is done within its
        // click.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Presses the newest dialog's positive button, then drains the main looper so the button's
     * effects can be seen.
     */
    private static void yes() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static FinalSaveActivity open() {
        return Robolectric.buildActivity(FinalSaveActivity.class).setup().get();
    }

    @Test
    public void savesSharesSetsAndRatesThePicture() throws Exception {
        FinalSaveActivity screen = open();

        screen.findViewById(R.id.saveDrive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Saved in Gallery", ShadowToast.getTextOfLatestToast());
        // The count of 1 holds only if the AnimeMaker folder starts empty for this test.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "AnimeMaker").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpeg"));
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        // The bytes 0xFF 0xD8 are the JPEG start-of-image marker, so the content is checked and
        // not just the file name.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);

        screen.findViewById(R.id.saveLocal).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The started intent is a chooser, and the real share intent travels in its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        screen.findViewById(R.id.set_as).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Set-as also goes through a chooser, and its data URI must point at a real file on disk.
        Intent setAs = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        assertEquals("image/jpeg", setAs.getType());
        assertTrue(new File(setAs.getData().getPath()).isFile());

        screen.findViewById(R.id.btn_rate_Us).performClick();
        Intent rate = shadowOf(screen).getNextStartedActivity();
        assertEquals("market://details?id=" + screen.getPackageName(), rate.getDataString());
    }

    @Test
    public void homeAndExitDialogsActOnYes() {
        FinalSaveActivity screen = open();
        screen.gotoHome(null);
        yes();
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(SplashPage.class.getName(), home.getComponent().getClassName());
        // Home returns to SplashPage with CLEAR_TOP set, while this screen itself is not finished.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        // No on the exit dialog keeps the screen open. Only a later back press answered with Yes
        // finishes it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        yes();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void firstTimeAndRegularAdsAlternate() {
        String key = "FirsTime_Hair";
        open();
        // After the first launch the key reads false even with a default of true, so the activity
        // wrote it.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean(key, true));
        FinalSaveActivity second = open();
        // Each launch reads the stored value into firstTime and stores its opposite. The second
        // launch sees false and writes true, and the third sees true.
        assertFalse(second.firstTime);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean(key, false));
        assertTrue(open().firstTime);
    }
}
