/*
 * On a grid click, decodes the drawable at outfitThumbs[position] into a full Bitmap on the
 * calling thread and shows it in OutFitActivity's previewImage.
 */
package com.example.mohit.animemaker;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

class OutfitPreviewClickListener implements AdapterView.OnItemClickListener {
    final OutFitActivity activity;

    OutfitPreviewClickListener(OutFitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        activity.previewImage.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), activity.outfitThumbs[position]));
    }
}
