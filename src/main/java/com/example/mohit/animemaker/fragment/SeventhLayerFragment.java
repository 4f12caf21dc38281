package com.example.mohit.animemaker.fragment;

import com.example.mohit.animemaker.helper.FaceResources;

/**
 * Goggles tab (layer 7): goggles are row 4 of the thumbnails, before hair.
 */
public class SeventhLayerFragment extends LayerFragment {

    @Override
    int[] thumbnails() {
        // Row 4 although layer 7. Position p still picks variant p.
        return FaceResources.transparentLayerDrawables[4];
    }
}
