/*
 * Keeps MainActivity's current layer in step with the pager: both page callbacks turn position p
 * into currentTab p + 1, store a layer index through SettingsStore under categoryIndex, then
 * enable and raise the matching layer while disabling all others and hiding their controls.
 */
package com.example.mohit.animemaker;

import android.support.v4.view.ViewPager;
import android.util.Log;

class PageChangeListener implements ViewPager.f {
    final MainActivity activity;

    PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {

        Log.d("", "" + position + activity.currentTab);
        // Position p maps to layer number p + 1; positions outside 0..6 leave currentTab unchanged.
        if (position == 0) {
            activity.currentTab = 1;
        } else if (position == 1) {

            activity.currentTab = 2;
        } else if (position == 2) {

            activity.currentTab = 3;
        } else if (position == 3) {

            activity.currentTab = 4;
        } else if (position == 4) {

            activity.currentTab = 5;
        } else if (position == 5) {

            activity.currentTab = 6;
        } else if (position == 6) {

            activity.currentTab = 7;
        }
        // Stored before the loop; position 2, for example, saves layer 3 for categoryIndex.
        activity.layerHelper.setSelectedLayer(activity.categoryIndex, activity.currentTab);

        // Only the layer whose list index equals currentTab is enabled and brought to the front;
        // bringToFront reorders the frame's children, not activity.layers, so the indexes stay
        // valid.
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
    public void a(int state) {

    }

    @Override
    public void b(int position) {
        Log.i("", "" + position + activity.currentTab);
        activity.tabLayout.setSelected(true);
        // Loads the stored layer first; for positions 0 to 6 the mapping below replaces it, so it
        // lasts only for other positions.
        activity.updateCurrentTab();
        if (position == 0) {
            activity.currentTab = 1;
        } else if (position == 1) {

            activity.currentTab = 2;
        } else if (position == 2) {

            activity.currentTab = 3;
        } else if (position == 3) {

            activity.currentTab = 4;
        } else if (position == 4) {

            activity.currentTab = 5;
        } else if (position == 5) {

            activity.currentTab = 6;
        } else if (position == 6) {

            activity.currentTab = 7;
        }

        // Unlike the scroll callback, this stores tabLayout.getSelectedTabPosition() rather than
        // currentTab.
        activity.layerHelper.setSelectedLayer(activity.categoryIndex, activity.tabLayout.getSelectedTabPosition());


        // Same enable-and-raise pass as the scroll callback, using the currentTab just set.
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
