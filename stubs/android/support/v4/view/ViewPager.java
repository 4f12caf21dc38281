// Stand-in for the Android support library's ViewPager: it shows one page at a time, the adapter's
// fragment for the current page, and tells its page-change listeners (ViewPager.f) of changes.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.ag;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {

    /** A page-change listener. */
    public interface f {
        /** The pager scrolled: position is the page at the left, offset how far past it. */
        void a(int position, float positionOffset, int positionOffsetPixels);

        /** The scroll state changed. */
        void a(int state);

        /** Page position became the current page. */
        void b(int position);
    }

    private final List<f> listeners = new ArrayList<>();
    private ag adapter;
    private int currentItem;
    private boolean laidOut;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ag adapter) {
        this.adapter = adapter;
        currentItem = 0;
        adapter.showPage(this, currentItem);
    }

    public ag getAdapter() {
        return adapter;
    }

    /** Adds a page-change listener; listeners are called in the order they were added. */
    public void a(f listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Shows page item, then tells the listeners it is selected and that the pager rests on it. */
    public void setCurrentItem(int item) {
        // The item is not clamped here; the library clamps it into the adapter's page range and
        // returns early when there is no adapter.
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        adapter.showPage(this, item);
        for (f listener : new ArrayList<>(listeners)) {
            listener.b(item);
        }
        dispatchScrolled();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!laidOut) {
            laidOut = true;
            dispatchScrolled();
        }
    }

    private void dispatchScrolled() {
        for (f listener : new ArrayList<>(listeners)) {
            listener.a(currentItem, 0f, 0);
        }
    }
}
