/*
 * Layer 4 reads row 2, so grid position p picks mouth variant p.
 */
package com.example.mohit.animemaker.fragment;

import com.example.mohit.animemaker.helper.FaceResources;

/**
 * Mouth tab (layer 4).
 */
public class FourthLayerFragment extends LayerFragment {

    @Override
    int[] thumbnails() {
        return FaceResources.transparentLayerDrawables[2];
    }
}
