/*
 * Lazily created singleton over the private SharedPreferences file "setting", bound to whichever
 * Context first calls getInstance. Keys are "save"+id+suffix: "selected_layer" (default 2) or
 * "layer_"+layer. The default for a layer key is 0 when layer is 10, otherwise id+1. For example,
 * id 3, layer 4 reads "save3layer_4" with default 4.
 */
package com.example.mohit.animemaker.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsStore {

    private static SettingsStore instance = null;
    private SharedPreferences preferences;
    private String preferencesName = "setting";

    private SettingsStore(Context context) {
        this.preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    public static SettingsStore getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsStore(context);
        }
        return instance;
    }

    public int getSelectedLayer(int id) {
        return preferences.getInt("save"+String.valueOf(id)+"selected_layer",2);
    }

    synchronized public  void setSelectedLayer(int id,int layer) {
        // commit writes synchronously before returning.
        preferences.edit().putInt("save"+String.valueOf(id)+"selected_layer", layer).commit();
    }


    public int getLayer(int id,int layer) {

        return preferences.getInt("save"+String.valueOf(id)+"layer_" + String.valueOf(layer), layer == 10 ? 0 : id + 1);
    }
}
