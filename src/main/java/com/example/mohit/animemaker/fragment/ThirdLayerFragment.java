/*
 * Layer 3 reads transparentLayerDrawables row 1 as its grid thumbnails.
 */
package com.example.mohit.animemaker.fragment;

import com.example.mohit.animemaker.helper.FaceResources;

/**
 * Eyebrows tab (layer 3).
 */
public class ThirdLayerFragment extends LayerFragment {

    @Override
    int[] thumbnails() {
        return FaceResources.transparentLayerDrawables[1];
    }
}
