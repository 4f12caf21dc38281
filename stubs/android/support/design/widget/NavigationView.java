// Stand-in for the Android support design library's NavigationView: it lists the items of the menu
// resource its layout names (app:menu) and tells its listener which one was tapped.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {

    /** Hears of a tapped menu item. */
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setClickable(true);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                PopupMenu popup = new PopupMenu(context, this);
                popup.inflate(attrs.getAttributeResourceValue(i, 0));
                Menu menu = popup.getMenu();
                for (int item = 0; item < menu.size(); item++) {
                    addItem(menu.getItem(item));
                }
            }
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    private void addItem(final MenuItem item) {
        TextView row = new TextView(getContext());
        row.setText(item.getTitle());
        row.setTextSize(18);
        row.setPadding(32, 32, 32, 32);
        // The listener's result is ignored here; the library marks a checkable item checked when
        // its listener returns true.
        row.setOnClickListener(view -> {
            if (listener != null) {
                listener.onNavigationItemSelected(item);
            }
        });
        addView(row);
    }
}
