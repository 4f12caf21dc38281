package com.example.mohit.animemaker.fragment;

import com.example.mohit.animemaker.helper.FaceResources;

/**
 * Face tab (layer 1): the face row has no thumbnail row, so it shows the faces themselves.
 */
public class FirstLayerFragment extends LayerFragment {

    @Override
    int[] thumbnails() {
        // Column p of layerDrawables[1] is face variant p.
        return FaceResources.layerDrawables[1];
    }
}
