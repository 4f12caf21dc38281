package com.example.mohit.animemaker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * One face layer. While its control items show it draws an edit frame around the image; while
 * enabled a finger dragged on it moves it.
 */
public class LayerImageView extends ImageView {

    private static final int FRAME_COLOR = 0xFF00B8D4;

    private final Paint framePaint = new Paint();
    private boolean controlItemsHidden = false;
    private float lastX, lastY;

    public LayerImageView(Context context) {
        super(context);
        framePaint.setColor(FRAME_COLOR);
        framePaint.setStyle(Paint.Style.STROKE);
        // A 4 px stroke centred on a 2 px inset keeps the whole frame inside the view.
        framePaint.setStrokeWidth(4);
    }

    public void setControlItemsHidden(boolean hidden) {
        controlItemsHidden = hidden;
        // Redraws at once so the frame appears or vanishes, for example before a capture.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!controlItemsHidden) {
            canvas.drawRect(2, 2, getWidth() - 2, getHeight() - 2, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // False lets the touch reach views below, so disabled layers never move.
            return false;
        }
        // Raw coordinates: the view's own ones shift as it moves.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Adds the change since the previous event. For example, down at raw x 100 then move
            // to 160 shifts translation by 60.
            setTranslationX(getTranslationX() + event.getRawX() - lastX);
            setTranslationY(getTranslationY() + event.getRawY() - lastY);
        }
        // Stored on every action, including DOWN, so the first MOVE measures from the touch-down
        // point.
        lastX = event.getRawX();
        lastY = event.getRawY();
        // True keeps the MOVE and UP events coming to this view after DOWN.
        return true;
    }
}
