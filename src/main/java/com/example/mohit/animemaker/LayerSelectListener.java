package com.example.mohit.animemaker;

/**
 * Implemented by MainActivity, which shows item position on its current layer.
 */
public interface LayerSelectListener {
    public void onLayerSelected(int position);
}
