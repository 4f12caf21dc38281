/*
 * Layer 2 reads transparentLayerDrawables row 0, the first thumbnail row.
 */
package com.example.mohit.animemaker.fragment;

import com.example.mohit.animemaker.helper.FaceResources;

/**
 * Eyes tab (layer 2).
 */
public class SecondLayerFragment extends LayerFragment {

    @Override
    int[] thumbnails() {
        return FaceResources.transparentLayerDrawables[0];
    }
}
