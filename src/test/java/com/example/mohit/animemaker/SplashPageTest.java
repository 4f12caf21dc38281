/*
 * Exercises SplashPage under Robolectric. The splash image and loading layout should hide when
 * start-up work completes, or after a seven-second fallback. The start button should launch
 * MainActivity, and back should first close an open drawer, then need two presses within two
 * seconds to exit. The first two drawer items should send a rate intent and a share chooser.
 */
package com.example.mohit.animemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.imageeditor.animemakermanganaruto.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashPageTest {

    @Before
    public void firstVisit() {
        // showSplash is static and the first test leaves it false, so it is reset here to give
        // every test a first-visit splash whatever the test order.
        SplashPage.showSplash = true;
    }

    private static void idleFor(int seconds) {
        // Robolectric's main looper is paused, so advancing its clock is what runs delayed posts
        // that fall due within the given time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void splashLeavesWhenTheInterstitialLoadsAndStartOpensTheEditor() {
        // Only create is run, so the splash views can be checked before start and resume lead to
        // their removal.
        ActivityController<SplashPage> controller = Robolectric.buildActivity(SplashPage.class).create();
        SplashPage home = controller.get();
        assertEquals(View.VISIBLE, home.splashImage.getVisibility());
        assertEquals(View.VISIBLE, home.loadingLayout.getVisibility());

        controller.start().resume().visible();
        // idle runs only tasks already due, without moving the clock, so the splash must leave
        // here through the ad path and not through the seven-second timer.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.splashImage.getVisibility());
        assertEquals(View.GONE, home.loadingLayout.getVisibility());
        assertFalse(SplashPage.showSplash);

        home.findViewById(R.id.start).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void splashLeavesAfterSevenSecondsWhenNoAdComes() {
        SplashPage home = Robolectric.buildActivity(SplashPage.class).create().get();
        home.interstitialAd = null;
        idleFor(6);
        assertEquals(View.VISIBLE, home.splashImage.getVisibility());
        // Six seconds leave the splash up and the seventh hides it, which pins the timeout between
        // the two.
        idleFor(1);
        assertEquals(View.GONE, home.splashImage.getVisibility());
        assertEquals(View.GONE, home.loadingLayout.getVisibility());
    }

    @Test
    public void backClosesAnOpenDrawerThenExitsOnlyOnASecondPressWithinTwoSeconds() {
        SplashPage home = Robolectric.buildActivity(SplashPage.class).setup().get();
        ViewGroup content = (ViewGroup) home.drawerLayout.getChildAt(0);
        // Relies on the menu button being the first child of the drawer's content view.
        content.getChildAt(0).performClick();   // the menu button
        assertTrue(home.drawerLayout.g(Gravity.START));
        home.onBackPressed();
        assertFalse(home.drawerLayout.g(Gravity.START));
        assertNull(ShadowToast.getTextOfLatestToast());

        // This press shows the first toast. After two idle seconds the window has lapsed, so the
        // next press shows a second toast instead of exiting. Only the press right after that
        // finishes the activity.
        home.onBackPressed();
        assertEquals(home.getString(R.string.pressback), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        idleFor(2);
        home.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void drawerItemsRateAndShareTheAppThenCloseTheDrawer() {
        SplashPage home = Robolectric.buildActivity(SplashPage.class).setup().get();
        String page = "http://play.google.com/store/apps/details?id=" + home.getPackageName();

        // Each item is tapped only after menuBar reopens the drawer, so the closed-drawer checks
        // show that tapping the item itself closed it.
        home.menuBar(null);
        ((ViewGroup) home.navigationView).getChildAt(0).performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + home.getPackageName(), rate.getDataString());
        assertFalse(home.drawerLayout.g(Gravity.START));

        home.menuBar(null);
        ((ViewGroup) home.navigationView).getChildAt(1).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(page));
        assertFalse(home.drawerLayout.g(Gravity.START));
    }
}
