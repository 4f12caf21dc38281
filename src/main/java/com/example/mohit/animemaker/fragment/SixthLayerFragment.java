package com.example.mohit.animemaker.fragment;

import com.example.mohit.animemaker.helper.FaceResources;

/**
 * Hair tab (layer 6): hair is row 5 of the thumbnails, after goggles.
 */
public class SixthLayerFragment extends LayerFragment {

    @Override
    int[] thumbnails() {
        // Row 5 although layer 6. Goggles and hair rows trade places.
        return FaceResources.transparentLayerDrawables[5];
    }
}
