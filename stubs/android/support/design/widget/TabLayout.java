// Stand-in for the Android support design library's TabLayout: a row of tabs, one selected, that
// can follow a ViewPager's pages.
package android.support.design.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.ag;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal row of TextView tabs with one selected. setupWithViewPager rebuilds one tab per
 * adapter page; tapping a tab sets the pager's page, and page changes repaint the tabs. Unlike the
 * library widget, this stub marks tabs with fixed background and text colours and draws no sliding
 * indicator.
 */
public class TabLayout extends LinearLayout {
    public static final int GRAVITY_FILL = 0;

    private static final int SELECTED_COLOR = 0xFF7C4DFF;
    private static final int TAB_COLOR = 0xFFD9D2EC;
    private static final int TEXT_COLOR = 0xFF3F2A73;

    /** A tab: its view in the row. */
    public static final class Tab {
        final TextView view;

        Tab(TextView view) {
            this.view = view;
        }
    }

    private final List<Tab> tabs = new ArrayList<>();
    private int selectedPosition = -1;
    private int tabGravity = GRAVITY_FILL;
    private ViewPager viewPager;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** A new tab, not yet added. */
    public Tab a() {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(4, 24, 4, 24);
        view.setSingleLine(true);
        return new Tab(view);
    }

    /** Adds tab at the end; the first tab added is selected. */
    public void a(Tab tab) {
        final int position = tabs.size();
        tabs.add(tab);
        tab.view.setOnClickListener(view -> {
            select(position);
            if (viewPager != null) {
                viewPager.setCurrentItem(position);
            }
        });
        addView(tab.view, tabLayoutParams());
        if (selectedPosition < 0) {
            select(position);
        } else {
            paint(tab, false);
        }
    }

    public void setTabGravity(int gravity) {
        tabGravity = gravity;
        for (Tab tab : tabs) {
            tab.view.setLayoutParams(tabLayoutParams());
        }
    }

    /** Rebuilds the tabs from the pager's adapter, and keeps the selected tab and the page in step. */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        removeAllViews();
        tabs.clear();
        selectedPosition = -1;
        ag adapter = pager.getAdapter();
        for (int i = 0; i < adapter.b(); i++) {
            Tab tab = a();
            tab.view.setText(adapter.b(i));
            a(tab);
        }
        select(pager.getCurrentItem());
        pager.a(new ViewPager.f() {
            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void a(int state) {
            }

            @Override
            public void b(int position) {
                select(position);
            }
        });
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedTabPosition() {
        return selectedPosition;
    }

    private void select(int position) {
        selectedPosition = position;
        for (int i = 0; i < tabs.size(); i++) {
            paint(tabs.get(i), i == position);
        }
    }

    private void paint(Tab tab, boolean selected) {
        tab.view.setSelected(selected);
        tab.view.setBackgroundColor(selected ? SELECTED_COLOR : TAB_COLOR);
        tab.view.setTextColor(selected ? Color.WHITE : TEXT_COLOR);
    }

    private LayoutParams tabLayoutParams() {
        return tabGravity == GRAVITY_FILL
                ? new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
