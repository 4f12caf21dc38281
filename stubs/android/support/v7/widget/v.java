// Stand-in for the Android support library's drawable manager (AppCompatDrawableManager, shrunk to
// android.support.v7.widget.v): it hands on to the framework's Context.getDrawable.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class v {
    private static final v INSTANCE = new v();

    /** The shared drawable manager. */
    public static v a() {
        return INSTANCE;
    }

    /** The drawable of resource id, for context's theme. */
    public Drawable a(Context context, int id) {
        // Framework lookup only, unlike the support library, which also tints some drawables.
        return context.getDrawable(id);
    }
}
