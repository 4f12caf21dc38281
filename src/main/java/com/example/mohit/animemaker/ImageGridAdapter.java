/*
 * Feeds a grid one grid_single cell per drawable resource id in images, and getView puts
 * images[position] into the cell's grid_image. getItem and getItemId both return the position
 * itself, not the resource id.
 */
package com.example.mohit.animemaker;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.imageeditor.animemakermanganaruto.R;

public class ImageGridAdapter extends BaseAdapter {

    Context context;
    int[] images;

    public ImageGridAdapter(Context context, int [] images){
        this.context = context;
        this.images = images;
        Log.e("","first point");
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {

        LayoutInflater inflater =
                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            Log.e("","second point");

            // A recycled cell is reused as is and only its image replaced; a new one is inflated
            // with attachToRoot false because an AdapterView adds its children itself.
            if (itemView == null) {
                itemView = inflater.inflate(R.layout.grid_single, parent, false);
            }
            Log.e("","" +images[position]);

        ((ImageView)itemView.findViewById(R.id.grid_image)).setImageResource(images[position]);
        return itemView;
    }
}
