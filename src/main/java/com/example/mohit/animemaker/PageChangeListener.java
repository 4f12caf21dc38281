package com.example.mohit.animemaker;

import android.support.v4.view.ViewPager;
import android.util.Log;

/**
 * Keeps currentTab, the stored selection and which layer is editable in step with the pager
 * position.
 */
class PageChangeListener implements ViewPager.f {
    final MainActivity activity;

    PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i, float v, int i1) {

        Log.d("", "" + i + activity.currentTab);
        // Tab i maps to layer number i + 1; positions outside 0..6 leave currentTab unchanged.
        if (i == 0) {
            activity.currentTab = 1;
        } else if (i == 1) {

            activity.currentTab = 2;
        } else if (i == 2) {

            activity.currentTab = 3;
        } else if (i == 3) {

            activity.currentTab = 4;
        } else if (i == 4) {

            activity.currentTab = 5;
        } else if (i == 5) {

            activity.currentTab = 6;
        } else if (i == 6) {

            activity.currentTab = 7;
        }
        activity.layerHelper.setSelectedLayer(activity.categoryIndex, activity.currentTab);

        // Only the active layer keeps handles and touch, and is raised above the others.
        for (int l = 0; l < activity.layers.size(); l++) {

            if (l == activity.currentTab) {
                activity.layers.get(l).setControlItemsHidden(false);
                activity.layers.get(l).setEnabled(true);
                activity.layers.get(l).bringToFront();
            } else {
                activity.layers.get(l).setControlItemsHidden(true);
                activity.layers.get(l).setEnabled(false);
            }
        }


    }

    @Override
    public void a(int i) {

    }

    @Override
    public void b(int i) {
        Log.i("", "" + i + activity.currentTab);
        activity.tabLayout.setSelected(true);
        // Loads the stored value first, then the position mapping below replaces it.
        activity.updateCurrentTab();
        if (i == 0) {
            activity.currentTab = 1;
        } else if (i == 1) {

            activity.currentTab = 2;
        } else if (i == 2) {

            activity.currentTab = 3;
        } else if (i == 3) {

            activity.currentTab = 4;
        } else if (i == 4) {

            activity.currentTab = 5;
        } else if (i == 5) {

            activity.currentTab = 6;
        } else if (i == 6) {

            activity.currentTab = 7;
        }

        // Stores the zero-based tab position here, while the scroll callback stores the one-based
        // layer number.
        activity.layerHelper.setSelectedLayer(activity.categoryIndex, activity.tabLayout.getSelectedTabPosition());


        for (int j = 0; j < activity.layers.size(); j++) {

            if (j == activity.currentTab) {

                activity.layers.get(j).setControlItemsHidden(false);
                activity.layers.get(j).setEnabled(true);
                activity.layers.get(j).bringToFront();
            } else {
                activity.layers.get(j).setControlItemsHidden(true);
                activity.layers.get(j).setEnabled(false);
            }
        }

    }
}
