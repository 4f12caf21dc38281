/*
 * Sets OutFitActivity's backgroundView to the drawable at the clicked position in backgroundIds,
 * so every grid position must be a valid index of that array.
 */
package com.example.mohit.animemaker;

import android.view.View;
import android.widget.AdapterView;

class BackgroundClickListener implements AdapterView.OnItemClickListener {
    final OutFitActivity activity;

    BackgroundClickListener(OutFitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        activity.backgroundView.setBackgroundResource(activity.backgroundIds[position]);
    }
}
