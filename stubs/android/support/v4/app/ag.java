// Stand-in for the Android support library's fragment pager adapter (FragmentPagerAdapter, shrunk to
// android.support.v4.app.ag): pages are fragments shown through the framework's FragmentManager.
package android.support.v4.app;

import android.view.ViewGroup;

public abstract class ag {
    private final x fragmentManager;

    public ag(x fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The fragment of page position. */
    public abstract Fragment a(int position);

    /** The page count. */
    public abstract int b();

    /** The title of page position. */
    public CharSequence b(int position) {
        return null;
    }

    /** Shows page position's fragment in container, in place of the page shown before. */
    public void showPage(ViewGroup container, int position) {
        // Asks a(position) on every show; the library reuses a page's fragment once made.
        fragmentManager.fragmentManager.beginTransaction()
                .replace(container.getId(), a(position))
                .commitAllowingStateLoss();
    }
}
