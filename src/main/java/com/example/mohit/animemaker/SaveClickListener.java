package com.example.mohit.animemaker;

import android.view.View;

/**
 * Runs a new SaveImageTask on each click of the save button.
 */
class SaveClickListener implements View.OnClickListener {
    final MainActivity activity;

    SaveClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("all")
    @Override
    public void onClick(View v) {
        // The qualified new is required because SaveImageTask is an inner class bound to this
        // MainActivity.
        activity.new SaveImageTask(true).execute();
    }
}
