package com.example.mohit.animemaker.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.example.mohit.animemaker.ImageGridAdapter;
import com.example.mohit.animemaker.LayerSelectListener;

/**
 * One editor tab: a grid of the thumbnails of its layer's variants; a tap on item p tells the
 * activity that variant p was picked for the current layer.
 */
public abstract class LayerFragment extends Fragment implements AdapterView.OnItemClickListener {

    /** The thumbnails of this tab's layer, in the column order of its FaceResources.layerDrawables row. */
    abstract int[] thumbnails();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView grid = new GridView(getActivity());
        // Five thumbnails per row.
        grid.setNumColumns(5);
        // Positions go out unchanged, so thumbnails() must list variants in layer order.
        grid.setAdapter(new ImageGridAdapter(getActivity(), thumbnails()));
        grid.setOnItemClickListener(this);
        return grid;
    }

    /**
     * The host activity must implement LayerSelectListener, or the cast throws ClassCastException.
     * Only the position goes out.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((LayerSelectListener) getActivity()).onLayerSelected(position);
    }
}
