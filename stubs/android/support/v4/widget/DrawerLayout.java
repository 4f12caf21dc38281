// Stand-in for the Android support library's DrawerLayout: the drawer is the child laid out at an
// edge (layout_gravity start or end); it starts closed and shows over the content when opened.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int edge = edge(((LayoutParams) child.getLayoutParams()).gravity);
            if (edge == Gravity.LEFT || edge == Gravity.RIGHT) {
                child.setVisibility(GONE);
            }
        }
    }

    /** Opens the drawer at the gravity's edge. */
    public void e(int gravity) {
        // With no drawer at that edge this throws NullPointerException, where the library throws
        // IllegalArgumentException. Opening is instant here.
        View drawer = findDrawer(gravity);
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
    }

    /** Closes the drawer at the gravity's edge. */
    public void f(int gravity) {
        findDrawer(gravity).setVisibility(GONE);
    }

    /** Whether the drawer at the gravity's edge is open. */
    public boolean g(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    private View findDrawer(int gravity) {
        int edge = edge(gravity);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (edge(((LayoutParams) child.getLayoutParams()).gravity) == edge) {
                return child;
            }
        }
        return null;
    }

    private int edge(int gravity) {
        if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }
}
