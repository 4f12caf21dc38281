/*
 * Stand-in, written from its callers, for the outside multi-touch controller library that
 * CollageViewMaker drives under the shrunk name a.a.a.a.a_2: no registry serves it.
 *
 * One finger drags the selected object; two fingers move it with their midpoint, scale it by the
 * ratio of the finger distance to the distance at the start of the two-finger phase, and rotate it
 * by the change in the angle of the line between the fingers. At most two pointers are used.
 */
package a.a.a.a;

import android.view.MotionEvent;

public class a_2<T> {

    /** The view/canvas that owns the objects being manipulated. */
    public interface a_3<T> {
        /** Returns the object under the touch, or null. */
        T b(b point);

        /** Selects obj (null when the gesture ends). */
        void a(T obj, b point);

        /** Fills pose with obj's current pose, via c.a(...). */
        void a(T obj, c pose);

        /** Tries the new pose; returns false when it is refused. */
        boolean a(T obj, c pose, b point);
    }

    /** Touch points of one event: up to two fingers plus a "some finger is down" flag. */
    public static class b {
        private final float[] xs = new float[2];
        private final float[] ys = new float[2];
        private final float[] ps = new float[2];
        private int count;
        private boolean down;

        public b() {
        }

        /** Is any finger down? False after ACTION_UP / ACTION_CANCEL (the last points are kept). */
        public boolean m() { return down; }

        /** Number of points recorded (0..2). */
        public int g() { return count; }

        public float[] i() { return xs; }

        public float[] k() { return ys; }

        public float[] l() { return ps; }

        /** x of the first point, or of the midpoint of two points. */
        public float h() { return count >= 2 ? (xs[0] + xs[1]) / 2f : xs[0]; }

        /** y of the first point, or of the midpoint of two points. */
        public float j() { return count >= 2 ? (ys[0] + ys[1]) / 2f : ys[0]; }

        /** Copies other's state into this one. */
        public void a(b other) {
            System.arraycopy(other.xs, 0, xs, 0, 2);
            System.arraycopy(other.ys, 0, ys, 0, 2);
            System.arraycopy(other.ps, 0, ps, 0, 2);
            count = other.count;
            down = other.down;
        }

        void set(int n, float[] x, float[] y, float[] p, boolean isDown) {
            count = Math.min(n, 2);
            for (int k = 0; k < count; k++) {
                xs[k] = x[k];
                ys[k] = y[k];
                ps[k] = p[k];
            }
            down = isDown;
        }

        float distance() {
            return count < 2 ? 0f : (float) Math.hypot(xs[1] - xs[0], ys[1] - ys[0]);
        }

        float angle() {
            return count < 2 ? 0f : (float) Math.atan2(ys[1] - ys[0], xs[1] - xs[0]);
        }
    }

    /** An object's pose: position, uniform scale, per-axis scale, angle (radians), and flags. */
    public static class c {
        private float x, y, scale = 1f, scaleX = 1f, scaleY = 1f, angle;
        private boolean updateScale, updateScaleXY, updateAngle;

        public void a(float x, float y, boolean updateScale, float scale, boolean updateScaleXY,
                      float scaleX, float scaleY, boolean updateAngle, float angle) {
            this.x = x;
            this.y = y;
            this.updateScale = updateScale;
            this.scale = scale;
            this.updateScaleXY = updateScaleXY;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.updateAngle = updateAngle;
            this.angle = angle;
        }

        public float a() { return x; }

        public float b() { return y; }

        public float c() { return scale; }

        public float d() { return scaleX; }

        public float e() { return scaleY; }

        public float f() { return angle; }
    }

    /** Below this finger distance (px) the scale/rotation reference is not trusted. */
    private static final float MIN_DISTANCE = 1f;

    private final a_3<T> canvas;
    private final b current = new b();
    private final b startPoint = new b();
    private final c startPose = new c();
    private final c newPose = new c();
    private T selected;

    public a_2(a_3<T> canvas) {
        this.canvas = canvas;
    }

    /** Handles one touch event; true while it belongs to a gesture on an object. */
    public boolean a(MotionEvent event) {
        int action = event.getActionMasked();
        int skip = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float[] x = new float[2], y = new float[2], p = new float[2];
        int n = 0;
        for (int i = 0; i < event.getPointerCount() && n < 2; i++) {
            if (i == skip) continue;
            x[n] = event.getX(i);
            y[n] = event.getY(i);
            p[n] = event.getPressure(i);
            n++;
        }
        return handle(action, n, x, y, p);
    }

    /**
     * The event logic on plain values: n points (the lifted pointer of ACTION_POINTER_UP already
     * removed) with their x, y and pressure.
     */
    boolean handle(int action, int n, float[] x, float[] y, float[] p) {
        boolean ending = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        current.set(n, x, y, p, !ending && n > 0);
        if (action == MotionEvent.ACTION_DOWN) {
            selected = canvas.b(current);
            if (selected == null) return false;
            canvas.a(selected, current);
            anchor();
            return true;
        }
        if (selected == null) return false;
        if (ending || n == 0) {
            selected = null;
            canvas.a((T) null, current);
            return true;
        }
        if (action != MotionEvent.ACTION_MOVE || n != startPoint.g()) {
            anchor();                       // fingers changed: restart from the current pose
        } else {
            if (n == 2 && startPoint.distance() < MIN_DISTANCE) {
                anchor();                   // no usable reference yet for scale/angle
            } else {
                computePose();
                canvas.a(selected, newPose, current); // a refusal leaves the anchors unchanged
            }
        }
        return true;
    }

    /** Remembers the object's pose and the touch at the start of this gesture phase. */
    private void anchor() {
        canvas.a(selected, startPose);
        startPoint.a(current);
    }

    /**
     * New pose = start pose + finger travel (midpoint travel with two fingers); with two fingers
     * the distance ratio multiplies scale (if updateScale) and both scaleX and scaleY (if
     * updateScaleXY, keeping the aspect ratio), and the angle change is added (if updateAngle).
     */
    private void computePose() {
        c s = startPose;
        float nx = s.x + (current.h() - startPoint.h());
        float ny = s.y + (current.j() - startPoint.j());
        float scale = s.scale, sx = s.scaleX, sy = s.scaleY, angle = s.angle;
        if (current.g() == 2) {
            float ratio = Math.max(current.distance(), MIN_DISTANCE) / startPoint.distance();
            if (s.updateScale) scale *= ratio;
            if (s.updateScaleXY) {
                sx *= ratio;
                sy *= ratio;
            }
            if (s.updateAngle) angle += wrap(current.angle() - startPoint.angle());
        }
        newPose.a(nx, ny, s.updateScale, scale, s.updateScaleXY, sx, sy, s.updateAngle, angle);
    }

    /** Wraps an angle difference into (-pi, pi]. */
    private static float wrap(float d) {
        while (d > Math.PI) d -= (float) (2 * Math.PI);
        while (d <= -Math.PI) d += (float) (2 * Math.PI);
        return d;
    }
}
