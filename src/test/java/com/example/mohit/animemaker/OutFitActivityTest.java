/*
 * Checks the outfit screen with a 200 by 100 red face in BitmapHolder.savedBitmap. The loading
 * dialog closes, outfit1 is previewed, grid taps swap the outfit and the backdrop, and Next hands
 * a frame-wide snapshot to FinalSaveActivity. A second test drives CollageViewMaker directly with
 * built one- and two-pointer events to check a drag, a pinch scale and a move that is refused.
 */
package com.example.mohit.animemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ImageView;

import com.imageeditor.animemakermanganaruto.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OutFitActivityTest {

    @Before
    public void savedFace() {
        Bitmap face = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.RED);
        BitmapHolder.savedBitmap = face;
        // Cleared so that the later composition check passes only if Next itself wrote
        // previewBitmap.
        BitmapHolder.previewBitmap = null;
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static Bitmap bitmapOf(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void dressTheFaceAndHandTheCompositionToTheFinalScreen() {
        OutFitActivity screen = Robolectric.buildActivity(OutFitActivity.class).setup().get();
        // A full second covers the dismissal that is posted 500 ms after the preview is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(bitmapOf(screen.previewImage).sameAs(BitmapFactory.decodeResource(screen.getResources(), R.drawable.outfit1)));
        // Exactly one sticker, the saved face added in onCreate.
        assertEquals(1, ((CollageViewMaker) screen.findViewById(R.id.outfit_collage)).getSize());

        ((GridView) screen.findViewById(R.id.outfit_grid)).performItemClick(null, 2, 2);
        // Grid position 2 shows outfit3, so the preview follows outfitThumbs by position.
        assertTrue(bitmapOf(screen.previewImage).sameAs(BitmapFactory.decodeResource(screen.getResources(), R.drawable.outfit3)));
        ((GridView) screen.findViewById(R.id.background_grid)).performItemClick(null, 3, 3);
        // Background grid position 3 sets background4 on the backdrop view.
        assertEquals(R.drawable.background4, shadowOf(screen.backgroundView.getBackground()).getCreatedFromResId());

        screen.findViewById(R.id.next).performClick();
        Bitmap composition = BitmapHolder.previewBitmap;
        assertEquals(screen.compositionFrame.getWidth(), composition.getWidth());
        // The red face must cover (100, 50) in the snapshot, so the sticker is captured along with
        // the frame.
        assertEquals(Color.RED, composition.getPixel(100, 50));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(FinalSaveActivity.class.getName(), next.getComponent().getClassName());
        // Starting the final screen with the recorded intent shows that it received this same
        // bitmap.
        FinalSaveActivity last = Robolectric.buildActivity(FinalSaveActivity.class, next).setup().get();
        assertTrue(bitmapOf(last.savedImage).sameAs(composition));
    }

    private static MotionEvent touch(int action, float... xy) {
        // xy holds x, y pairs, one per pointer, and pointer i gets id i.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
        }
        // Pressure is 1 and both precisions are 1. The times, meta and button state, device, edge
        // flags, source and flags are all 0.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** A 200 x 100 face as the outfit screen adds it: centred on (100, 50) at half size. */
    private static CollageViewMaker.Sticker addFace(CollageViewMaker collage) {
        // A 200 by 100 bitmap on a default-size collage starts at x 100 with scale 0.5, and the
        // numbers below start from there.
        collage.addSticker(RuntimeEnvironment.getApplication(), BitmapHolder.savedBitmap);
        CollageViewMaker.Sticker face = collage.stickers.get(0);
        assertEquals(100f, face.getX(), 0.01f);
        assertEquals(0.5f, face.getScaleX(), 0.01f);
        return face;
    }

    @Test
    public void stickerGesturesMoveAndScaleItWithinTheArea() {
        CollageViewMaker collage = new CollageViewMaker(RuntimeEnvironment.getApplication());
        CollageViewMaker.Sticker face = addFace(collage);
        // The down must be consumed. The drag by (30, 20) then moves the sticker's position by the
        // same amount.
        assertTrue(collage.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 50)));
        collage.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 130, 70));
        collage.onTouchEvent(touch(MotionEvent.ACTION_UP, 130, 70));
        assertEquals(130f, face.getX(), 0.01f);
        assertEquals(70f, face.getY(), 0.01f);

        collage.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 110, 70));
        // The second finger goes down as pointer index 1, encoded in the action's pointer-index
        // bits.
        collage.onTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 110, 70, 150, 70));
        // The finger gap grows from 40 to 80, doubling the scale from 0.5 to 1. The midpoint stays
        // at 130, so x is unchanged.
        collage.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 90, 70, 170, 70));
        collage.onTouchEvent(touch(MotionEvent.ACTION_UP, 90, 70));
        assertEquals(1f, face.getScaleX(), 0.01f);
        assertEquals(1f, face.getScaleY(), 0.01f);
        assertEquals(130f, face.getX(), 0.01f);

        collage.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 130, 70));
        // A move to x 1000 would carry the sticker out of the area, so it stays at 130.
        collage.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 1000, 70));
        collage.onTouchEvent(touch(MotionEvent.ACTION_UP, 1000, 70));
        assertEquals(130f, face.getX(), 0.01f);
    }
}
