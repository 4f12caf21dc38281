/*
 * Exercises the face editor under Robolectric. Tab t shows a grid of layer t + 1's thumbnails, a
 * grid tap sets that layer's picture, only the current tab's layer takes drags, and Save captures
 * the editor frame into BitmapHolder.savedBitmap without the edit frame, then opens
 * OutFitActivity. Every test starts with a reset SettingsStore, a null saved bitmap and inline
 * AsyncTasks. The last test pins the preference file, keys and defaults that SettingsStore uses.
 */
package com.example.mohit.animemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.example.mohit.animemaker.helper.FaceResources;
import com.example.mohit.animemaker.helper.SettingsStore;
import com.example.mohit.animemaker.view.LayerImageView;
import com.imageeditor.animemakermanganaruto.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void freshProcess() throws Exception {
        // SettingsStore keeps its first context for the process; each test is a new process here.
        Field instance = SettingsStore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so the receiver is null. Clearing it makes the next getInstance
        // bind this test's context.
        instance.set(null, null);
        BitmapHolder.savedBitmap = null;
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static MainActivity openEditor() {
        MainActivity editor = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the work that activity setup posted before a test looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    private static void nextFrame() {
        // Advances the main looper clock 100 ms, running work posted with delays up to that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void tapTab(MainActivity editor, int tab) {
        // Tab index t selects layer t + 1, as the thumbnail test checks for all seven tabs.
        editor.tabLayout.getChildAt(tab).performClick();
        nextFrame();
    }

    private static GridView shownGrid(MainActivity editor) {
        return (GridView) ((ViewGroup) editor.findViewById(R.id.pager)).getChildAt(0);
    }

    private static void drag(View view, float dx, float dy) {
        // A down, one move and an up at 0, 10 and 20 ms. A layer that follows the finger shifts by
        // exactly dx, dy.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100 + dx, 100 + dy, 0));
    }

    private static int resourceOf(LayerImageView layer) {
        return shadowOf(layer.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pickAMouthDragItAndSaveTheFaceWithoutItsFrame() {
        MainActivity editor = openEditor();
        TabLayout tabs = editor.tabLayout;
        assertEquals(7, tabs.getTabCount());
        String[] titles = {"Face", "Eyes", "Eyebrows", "Mouth", "Nose", "Hair", "Goggles"};
        for (int i = 0; i < 7; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
        }

        tapTab(editor, 3);
        // Tab 3 edits layer 4, the mouth. The frame's last child is drawn on top, so picking the
        // tab brings the mouth layer to the front.
        LayerImageView mouth = editor.layers.get(4);
        ViewGroup frame = editor.findViewById(R.id.imoji_frame);
        assertSame(mouth, frame.getChildAt(frame.getChildCount() - 1));
        // The store records the picked layer for slot 0, under the key save0selected_layer.
        assertEquals(4, SettingsStore.getInstance(editor).getSelectedLayer(0));

        GridView grid = shownGrid(editor);
        // Position 24 is the 25th thumbnail, so grid position p maps to the resource numbered p +
        // 1, here mouth25.
        grid.performItemClick(null, 24, 24);
        nextFrame();
        assertEquals(View.VISIBLE, mouth.getVisibility());
        assertEquals(R.drawable.mouth25, resourceOf(mouth));

        // A 60 px drag moves the enabled mouth layer by 60. The same drag on layer 2, disabled
        // while tab 3 is current, leaves it at 0.
        drag(mouth, 60, 0);
        assertEquals(60f, mouth.getTranslationX(), 0.01f);
        drag(editor.layers.get(2), 60, 0);
        assertEquals(0f, editor.layers.get(2).getTranslationX(), 0.01f);

        // The mouth layer's left frame edge, now inside the editor frame.
        int x = mouth.getLeft() + 60 + 2, y = frame.getHeight() / 2;
        Bitmap shown = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(shown));

        editor.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap saved = BitmapHolder.savedBitmap;
        assertEquals(frame.getWidth(), saved.getWidth());
        // At the frame stroke the saved pixel differs from the shown one, so Save hid the edit
        // frame. At the centre the pixels match and are opaque, so the face itself is unchanged.
        assertNotEquals(shown.getPixel(x, y), saved.getPixel(x, y));
        assertEquals(shown.getPixel(frame.getWidth() / 2, y), saved.getPixel(frame.getWidth() / 2, y));
        assertNotEquals(0, Color.alpha(saved.getPixel(frame.getWidth() / 2, y)));
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(OutFitActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aFrameWithNoDrawingCacheLeavesTheSaveWithoutACrash() {
        MainActivity editor = openEditor();
        // A frame laid out at 0 by 0 has no drawing cache, and Save must then leave savedBitmap
        // null without throwing.
        editor.findViewById(R.id.imoji_frame).layout(0, 0, 0, 0);
        editor.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(BitmapHolder.savedBitmap);
    }

    @Test
    public void eachTabEditsItsLayerWithThatLayersThumbnails() {
        MainActivity editor = openEditor();
        int[][] rows = FaceResources.transparentLayerDrawables;
        // Expected rows in tab order: the face tab uses layerDrawables[1] itself, and Hair and
        // Goggles read transparent rows 5 and 4, the reverse of their tab order.
        int[][] expected = {FaceResources.layerDrawables[1], rows[0], rows[1], rows[2], rows[3], rows[5], rows[4]};
        for (int tab = 6; tab >= 0; tab--) {
            tapTab(editor, tab);
            assertEquals(tab + 1, editor.currentTab);
            int[] thumbnails = ((ImageGridAdapter) shownGrid(editor).getAdapter()).images;
            // assertSame demands the very array and not an equal copy, so the adapter must keep
            // the reference it was given.
            assertSame(expected[tab], thumbnails);
            // Each thumbnail row is as long as its layer's drawable row, so every thumbnail
            // position has a drawable to pick.
            assertEquals(FaceResources.layerDrawables[tab + 1].length, thumbnails.length);
            for (int l = 0; l < editor.layers.size(); l++) {
                // Only the current tab's layer is enabled, and a disabled LayerImageView ignores
                // touches.
                assertEquals(l == tab + 1, editor.layers.get(l).isEnabled());
            }
        }
    }

    @Test
    public void aNewFaceReplacesTheFirstFaceView() {
        MainActivity editor = openEditor();
        // Layers 0 and 1 both hold faces: 0 shows the starting face, and 1 stays hidden until a
        // face is picked.
        assertEquals(View.VISIBLE, editor.layers.get(0).getVisibility());
        assertEquals(View.GONE, editor.layers.get(1).getVisibility());
        // Variant 3 is the fourth face, animeface4. It is shown in layer 1 while layer 0 is
        // hidden.
        editor.onLayerSelected(3);
        assertEquals(View.GONE, editor.layers.get(0).getVisibility());
        assertEquals(View.VISIBLE, editor.layers.get(1).getVisibility());
        assertEquals(R.drawable.animeface4, resourceOf(editor.layers.get(1)));
    }

    @Test
    public void settingsStoreKeysAndDefaults() {
        Context app = RuntimeEnvironment.getApplication();
        SettingsStore store = SettingsStore.getInstance(app);
        // With nothing stored, slot 3's selected layer is 2, and slot 3 reads 4 for layer 5 and 0
        // for layer 10.
        assertEquals(2, store.getSelectedLayer(3));
        assertEquals(4, store.getLayer(3, 5));
        assertEquals(0, store.getLayer(3, 10));

        SharedPreferences preferences = app.getSharedPreferences("setting", 0);
        store.setSelectedLayer(3, 6);
        // Keys are "save" + slot + "selected_layer" and "save" + slot + "layer_" + layer, in the
        // preferences file named setting.
        assertEquals(6, preferences.getInt("save3selected_layer", -1));
        preferences.edit().putInt("save3layer_5", 9).commit();
        assertEquals(9, store.getLayer(3, 5));
        // The getters store nothing: slot 0 has no key, yet getLayer(0, 1) still returns 1.
        assertFalse(preferences.contains("save0selected_layer"));
        assertTrue(store.getLayer(0, 1) == 1);
    }
}
