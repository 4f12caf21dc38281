/*
 * Layer 5 reads transparentLayerDrawables row 3; layers 2 to 5 use row layer minus two.
 */
package com.example.mohit.animemaker.fragment;

import com.example.mohit.animemaker.helper.FaceResources;

/**
 * Nose tab (layer 5).
 */
public class FifthLayerFragment extends LayerFragment {

    @Override
    int[] thumbnails() {
        return FaceResources.transparentLayerDrawables[3];
    }
}
