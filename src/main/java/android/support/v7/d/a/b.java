/*
 * Resolves a ColorStateList for a resource id. On API 23 and up it asks the context directly.
 * Below that it tries a cache kept per Context and keyed by resource id, then XML inflation
 * through a_2.a, then a fallback call. The cache is a WeakHashMap guarded by one lock, so a
 * context's entries can go once the context is collected. The b method hands drawable lookups to
 * v.a().
 */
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

public final class b {
    private static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();
    private static final WeakHashMap<Context, SparseArray<ColorStateListCacheEntry>> colorStateCaches = new WeakHashMap<>(0);
    private static final Object colorStateCacheLock = new Object();

    public static ColorStateList a(Context context, int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColorStateList(resId);
        }
        ColorStateList colorStateList = getCachedColorStateList(context, resId);
        if (colorStateList != null) {
            return colorStateList;
        }
        // Reached on a cache miss or after a stale entry was dropped; a successful inflation is
        // cached under the current Configuration.
        colorStateList = inflateColorStateList(context, resId);
        if (colorStateList != null) {
            addColorStateListToCache(context, resId, colorStateList);
            return colorStateList;
        }
        // Reached when inflateColorStateList returns null: the resource is a plain color value, or
        // the XML inflation threw.
        return android.support.v4.b.a_2.b(context, resId);
    }

    public static Drawable b(Context context, int resId) {
        return v.a().a(context, resId);
    }

    private static ColorStateList inflateColorStateList(Context context, int resId) {
        ColorStateList colorStateList = null;
        // Plain color values are not parsed as XML; returning null here sends the caller to the
        // fallback call.
        if (!isColorInt(context, resId)) {
            Resources resources = context.getResources();
            XmlResourceParser xml = resources.getXml(resId);
            try {
                colorStateList = a_2.a(resources, xml, context.getTheme());
            } catch (Exception e) {
                Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        return colorStateList;
    }

    private static ColorStateList getCachedColorStateList(Context context, int resId) {
        synchronized (colorStateCacheLock) {
            SparseArray<ColorStateListCacheEntry> sparseArray = colorStateCaches.get(context);
            if (sparseArray != null) {
                if (sparseArray.size() > 0) {
                    ColorStateListCacheEntry cacheEntry = sparseArray.get(resId);
                    if (cacheEntry != null) {
                        // An entry is only valid for the Configuration it was cached under; on a
                        // mismatch it is removed and null is returned, so the caller re-inflates
                        // and stores a fresh entry.
                        if (cacheEntry.configuration.equals(context.getResources().getConfiguration())) {
                            return cacheEntry.value;
                        }
                        sparseArray.remove(resId);
                    }
                }
            }
            return null;
        }
    }

    private static void addColorStateListToCache(Context context, int resId, ColorStateList colorStateList) {
        synchronized (colorStateCacheLock) {
            SparseArray<ColorStateListCacheEntry> sparseArray = colorStateCaches.get(context);
            if (sparseArray == null) {
                sparseArray = new SparseArray<>();
                colorStateCaches.put(context, sparseArray);
            }
            // Each context gets its own SparseArray on first use; append stores the entry under
            // resId together with the configuration in effect now.
            sparseArray.append(resId, new ColorStateListCacheEntry(colorStateList, context.getResources().getConfiguration()));
        }
    }

    // true when the resource resolves to a plain color value (TYPE_FIRST_COLOR_INT..TYPE_LAST_COLOR_INT)
    private static boolean isColorInt(Context context, int resId) {
        Resources resources = context.getResources();
        TypedValue typedValue = getTypedValue();
        // Passing true resolves references, so a reference that ends at a color is still seen as a
        // color value.
        resources.getValue(resId, typedValue, true);
        return typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT;
    }

    /**
     * One TypedValue per thread is reused by isColorInt, so calls on different threads never write
     * into the same instance even though no lock is held.
     */
    private static TypedValue getTypedValue() {
        TypedValue typedValue = typedValueCache.get();
        if (typedValue != null) {
            return typedValue;
        }
        typedValue = new TypedValue();
        typedValueCache.set(typedValue);
        return typedValue;
    }

    /**
     * Pairs a cached list with the Configuration it was built under, which getCachedColorStateList
     * compares against on each lookup.
     */
    private static class ColorStateListCacheEntry {
        final ColorStateList value;
        final Configuration configuration;

        ColorStateListCacheEntry(ColorStateList value, Configuration configuration) {
            this.value = value;
            this.configuration = configuration;
        }
    }
}
