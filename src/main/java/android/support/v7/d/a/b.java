package android.support.v7.d.a;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.v;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

/**
 * Resolves color state lists for a Context. Below API 23 it inflates the XML itself and caches the
 * result per Context, together with the Configuration it was inflated under.
 */
public final class b {
    private static final ThreadLocal<TypedValue> a = new ThreadLocal<>();
    /**
     * Weak keys let a Context be collected while it is still in the cache. The initial capacity of
     * 0 allocates nothing until the first entry is cached.
     */
    private static final WeakHashMap<Context, SparseArray<a_2>> b = new WeakHashMap<>(0);
    /**
     * Guards the cache map, which is not thread-safe itself.
     */
    private static final Object c = new Object();

    public static ColorStateList a(Context context, int resId) {
        // From API 23 the framework resolves these with theme support, so the cache is skipped
        // entirely.
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(resId);
        }
        ColorStateList colorStateList2 = d(context, resId);
        if (colorStateList2 != null) {
            return colorStateList2;
        }
        // Only a non-null inflation result is cached. A miss here falls through to the final
        // lookup without caching.
        colorStateList2 = c(context, resId);
        if (colorStateList2 != null) {
            a(context, resId, colorStateList2);
            return colorStateList2;
        }
        return android.support.v4.b.a_2.b(context, resId);
    }

    public static Drawable b(Context context, int resId) {
        return v.a().a(context, resId);
    }

    /**
     * Returns null without parsing when the id resolves to a plain color, and returns null when
     * inflation throws.
     */
    private static ColorStateList c(Context context, int resId) {
        ColorStateList colorStateList = null;
        if (!e(context, resId)) {
            Resources resources = context.getResources();
            XmlResourceParser xml = resources.getXml(resId);
            try {
                colorStateList = android.support.v7.d.a.a_2.a(resources, xml, context.getTheme());
            } catch (Exception e) {
                Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        return colorStateList;
    }

    private static ColorStateList d(Context context, int resId) {
        synchronized (c) {
            SparseArray sparseArray = (SparseArray) b.get(context);
            if (sparseArray != null) {
                if (sparseArray.size() > 0) {
                    a_2 cacheEntry = (a_2) sparseArray.get(resId);
                    if (cacheEntry != null) {
                        // An entry is valid only for the configuration it was inflated under. A
                        // stale entry is removed so that the next call inflates again.
                        if (cacheEntry.b.equals(context.getResources().getConfiguration())) {
                            ColorStateList colorStateList = cacheEntry.a;
                            return colorStateList;
                        }
                        sparseArray.remove(resId);
                    }
                }
            }
            return null;
        }
    }

    private static void a(Context context, int resId, ColorStateList colorStateList) {
        synchronized (c) {
            SparseArray<a_2> sparseArray = b.get(context);
            if (sparseArray == null) {
                sparseArray = new SparseArray();
                b.put(context, sparseArray);
            }
            // append replaces any entry already stored under the same id.
            sparseArray.append(resId, new a_2(colorStateList, context.getResources().getConfiguration()));
        }
    }

    // true when the resource resolves to a plain color value (TYPE_FIRST_COLOR_INT..TYPE_LAST_COLOR_INT)
    private static boolean e(Context context, int resId) {
        Resources resources = context.getResources();
        TypedValue typedValue = a();
        // resolveRefs is true, so a reference chain is followed to its final value type.
        resources.getValue(resId, typedValue, true);
        return typedValue.type >= 28 && typedValue.type <= 31;
    }

    /**
     * One TypedValue per thread, reused on every call. Callers must not keep it across calls.
     */
    private static TypedValue a() {
        TypedValue typedValue = (TypedValue) a.get();
        if (typedValue != null) {
            return typedValue;
        }
        typedValue = new TypedValue();
        a.set(typedValue);
        return typedValue;
    }

    /**
     * Cache entry that pairs an inflated list with the Configuration current when it was inflated.
     */
    private static class a_2 {
        final ColorStateList a;
        final Configuration b;

        a_2(ColorStateList colorStateList2, Configuration configuration2) {
            this.a = colorStateList2;
            this.b = configuration2;
        }
    }
}
