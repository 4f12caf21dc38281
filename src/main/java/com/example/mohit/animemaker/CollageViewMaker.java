/*
 * A transparent View that draws a list of bitmap stickers back to front and moves, scales and
 * rotates them from touch input. Touch events go to the detector a.a.a.a.a_2, which is built with
 * this view as its a_3 callback. Each of the four callback methods casts the object to Sticker and
 * forwards to findStickerAt, moveToFront, applyTransform or updateSticker. Sticker keeps its
 * position, scale, angle and bounding box, and it accepts a new transform only if the box still
 * overlaps a 720 by 1280 area. controlFlags decides whether scaling is uniform and whether
 * rotation is passed on.
 */
package com.example.mohit.animemaker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class CollageViewMaker extends View implements a.a.a.a.a_2.a_3 {

    public static float defaultWidth = 100, defaultHeight = 100;

    Context context;

    /**
     * Set by findStickerAt to the last index it checked.
     */
    private int selectedIndex = -1;


    boolean touchEnabled = true;
    public boolean editable = false;

    public ArrayList<Sticker> stickers = new ArrayList<Sticker>();

    /**
     * Constructed with this view as its callback target; onTouchEvent passes every MotionEvent to
     * it.
     */
    private a.a.a.a.a_2<CollageViewMaker.Sticker> gestureDetector;
    /**
     * Updated with the latest touch point in moveToFront and updateSticker, and read by
     * drawTouchPoints.
     */
    private a.a.a.a.a_2.b multiTouchTracker = new a.a.a.a.a_2.b();

    private boolean showTouchPoints = true;

    public boolean changed = false;

    // bit 0 (1): allow rotation, bit 1 (2): scale x and y separately
    private int controlFlags = 1;

    /**
     * Configured in init as a transparent 5px anti-aliased stroke; drawTouchPoints draws with it.
     */
    private Paint paint = new Paint();

    public CollageViewMaker(Context context) {
        this(context, null);
    }

    public CollageViewMaker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollageViewMaker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gestureDetector = new a.a.a.a.a_2<Sticker>(this);
        init(context);
    }

    @Override
    public void a(Object sticker, a.a.a.a.a_2.b touchPoint) {
        moveToFront((Sticker) sticker, touchPoint);
    }

    @Override
    public void a(Object sticker, a.a.a.a.a_2.c transformObj) {
        applyTransform((Sticker) sticker, transformObj);
    }

    @Override
    public boolean a(Object sticker, a.a.a.a.a_2.c transformObj, a.a.a.a.a_2.b touchPoint) {
        return updateSticker((Sticker) sticker, transformObj, touchPoint);
    }

    @Override
    public Object b(a.a.a.a.a_2.b touchPoint) {
        return findStickerAt(touchPoint);
    }


    private void init(Context context) {
        paint.setColor(Color.TRANSPARENT);
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        setBackgroundColor(Color.TRANSPARENT);
        this.context = context;

    }

    /**
     * The list is cleared first, so after a call it holds only the new sticker and the returned
     * size is 1. The reordering loop then moves any moveToFront sticker to the end of the list.
     */
    public int addSticker(Context context, Bitmap sticker) {
        int size;
        stickers.clear();
        stickers.add(new Sticker(sticker));
        size = stickers.size();
        Log.e("LoAD SIZE", "" + size);

        stickers.get(size - 1).load("sticker", true);

        stickers.get(size - 1).visible = false;
        stickers.get(size - 1).moveToFront = true;

        for (int i = 0; i < stickers.size(); i++) {
            if (stickers.get(i).moveToFront) {
                Sticker temp = stickers.get(i);
                stickers.remove(temp);
                stickers.add(temp);
            }
        }
        invalidate();
        return size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int size = stickers.size();
        Log.e("SIZE", "" + size);

        // List order is paint order, so the last sticker is drawn on top.
        for (int i = 0; i < size; i++) {
            stickers.get(i).draw(canvas);
        }
        if (showTouchPoints) {
            drawTouchPoints(canvas);
        }
    }

    private void drawTouchPoints(Canvas canvas) {
        if (multiTouchTracker.m()) {
            float[] x = multiTouchTracker.i();
            float[] y = multiTouchTracker.k();
            float[] pressure = multiTouchTracker.l();

            // At most two points are drawn. Each circle's radius is 50 + 80 * pressure, so a
            // pressure of 0.5 gives 90, and a line joins the points when there are two.
            int n = Math.min(multiTouchTracker.g(), 2);
            for (int i = 0; i < n; i++) {
                canvas.drawCircle(x[i], y[i], 50 + 80 * pressure[i], paint);
            }
            if (n == 2) {
                canvas.drawLine(x[0], y[0], x[1], y[1], paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.a(event);
    }

    // returns the topmost sticker that is not locked
    public CollageViewMaker.Sticker findStickerAt(a.a.a.a.a_2.b touchPoint) {

        touchPoint.h();
        touchPoint.j();
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            selectedIndex = i;
            if (!sticker.locked) {
                return sticker;
            }
        }
        return null;
    }

    public void moveToFront(Sticker sticker, a.a.a.a.a_2.b touchPoint) {

        multiTouchTracker.a(touchPoint);

        // sticker is null when findStickerAt found nothing. Removing and re-adding moves the
        // sticker to the end of the list, so onDraw paints it on top.
        if (sticker != null && sticker.moveToFront) {
            stickers.remove(sticker);
            stickers.add(sticker);
        }
        invalidate();
    }

    public void applyTransform(Sticker sticker, a.a.a.a.a_2.c transformObj) {

        // Without bit 1, the uniform scale is the mean of the two axes, e.g. scaleX 0.5 and scaleY
        // 1.0 give 0.75. The rotation flag comes from bit 1 of value 1.
        transformObj.a(sticker.getX(), sticker.getY(),
                (controlFlags & 2) == 0, (sticker.getScaleX() + sticker.getScaleY()) / 2.0f,
                (controlFlags & 2) != 0, sticker.getScaleX(), sticker.getScaleY(),
                (controlFlags & 1) != 0, sticker.getAngle());
    }

    public boolean updateSticker(Sticker sticker, a.a.a.a.a_2.c transformObj, a.a.a.a.a_2.b touchPoint) {
        boolean result = false;
        // Locked stickers are never transformed and return false, so no redraw is requested.
        if (!sticker.locked) {

            multiTouchTracker.a(touchPoint);
            result = sticker.transform(transformObj);
            if (result) {
                invalidate();
            }
        }

        return result;
    }

    public int getSize() {
        return stickers.size();

    }

    /**
     * Holds the transform state in view coordinates: center x/y, per-axis scale, angle in radians,
     * and the axis-aligned box derived from them.
     */
    class Sticker {

        private float x, y, scaleX, scaleY, angle;
        private int width, height;
        private float left, right, top, bottom;
        public boolean moveToFront = false;
        public boolean visible = false;
        public boolean locked = false;
        private int maxWidth = 720;
        private int maxHeight = 1280;
        private boolean enabled = true;
        private Drawable drawable;
        private Bitmap bitmap;

        public Sticker(Bitmap sticker) {
            this.bitmap = sticker;
        }

        /**
         * Both arguments are unused; the drawable always comes from the bitmap given to the
         * constructor. Inside Sticker, getWidth() and getHeight() resolve to Sticker's own
         * methods, so a 400x300 bitmap is centered at (200,150) at half scale, giving a box of
         * 100..300 by 75..225.
         */
        public void load(String fileName, boolean asset) {

            drawable = new BitmapDrawable(getResources(), bitmap);
            width = drawable.getIntrinsicWidth();
            height = drawable.getIntrinsicHeight();

            setTransform(getWidth() / 2, getHeight() / 2, 0.5f, 0.5f, 0.0f);
            Log.i("image", "hello");

        }

        public boolean transform(a.a.a.a.a_2.c transformObj) {

            // With bit 1 clear, c() is used for both axes, which keeps scaling uniform.
            return setTransform(transformObj.a(), transformObj.b(),
                    (controlFlags & 2) != 0 ? transformObj.d() : transformObj.c(),
                    (controlFlags & 2) != 0 ? transformObj.e() : transformObj.c(),
                    transformObj.f());
        }

        private boolean setTransform(float x1, float y1, float scaleX1, float scaleY1, float angle1) {
            boolean result;
            // width / 2 is integer division before scaling, so an odd width of 401 gives a
            // half-width of 200 * scale.
            float halfWidth = width / 2 * scaleX1;
            float halfHeight = height / 2 * scaleY1;
            float left1 = x1 - halfWidth;
            float top1 = y1 - halfHeight;
            float right1 = x1 + halfWidth;
            float bottom1 = y1 + halfHeight;

            // The transform is rejected only when the box lies entirely outside 0..maxWidth by
            // 0..maxHeight. The previous state is then kept and false is returned. The box ignores
            // rotation.
            if (left1 > maxWidth || right1 < 0 ||
                    top1 > maxHeight || bottom1 < 0) {
                result = false;
            } else {
                x = x1;
                y = y1;
                scaleX = scaleX1;
                scaleY = scaleY1;
                angle = angle1;
                left = left1;
                top = top1;
                right = right1;
                bottom = bottom1;
                result = true;
            }
            return result;
        }

        public void draw(Canvas canvas) {
            // save and restore keep this sticker's rotation from carrying over to the next sticker
            // drawn on the same canvas.
            canvas.save();
            float x = (right + left) / 2;
            float y = (bottom + top) / 2;
            drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
            canvas.translate(x, y);
            // angle is stored in radians and Canvas.rotate takes degrees; rotating between the two
            // translations turns the drawable about its box center.
            canvas.rotate(angle * 180 / (float) Math.PI);
            canvas.translate(-x, -y);
            drawable.draw(canvas);
            canvas.restore();
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public float getScaleX() {
            return scaleX;
        }

        public float getScaleY() {
            return scaleY;
        }

        public float getAngle() {
            return angle;
        }

    }

}
