/*
 * Runs the face editor: pager pages 0 to 6 hold the seven layer fragments, and a frame stacks one
 * same-sized LayerImageView per row of FaceResources.layerDrawables. A pick in a fragment reaches
 * showLayer through onLayerSelected and sets the image of the layer whose index is currentTab,
 * which PageChangeListener keeps at page position plus one and stores through SettingsStore. The
 * save button runs SaveImageTask, which snapshots the frame, puts the bitmap in
 * BitmapHolder.savedBitmap and opens OutFitActivity.
 */
package com.example.mohit.animemaker;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.ag;
import android.support.v4.app.x;
import android.support.v4.view.ViewPager;
import android.support.v7.a.m;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.mohit.animemaker.fragment.FifthLayerFragment;
import com.example.mohit.animemaker.fragment.FirstLayerFragment;
import com.example.mohit.animemaker.fragment.FourthLayerFragment;
import com.example.mohit.animemaker.fragment.SecondLayerFragment;
import com.example.mohit.animemaker.fragment.SeventhLayerFragment;
import com.example.mohit.animemaker.fragment.SixthLayerFragment;
import com.example.mohit.animemaker.fragment.ThirdLayerFragment;
import com.example.mohit.animemaker.helper.Controller;
import com.example.mohit.animemaker.helper.FaceResources;
import com.example.mohit.animemaker.helper.SettingsStore;
import com.example.mohit.animemaker.view.LayerImageView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e_2;
import com.imageeditor.animemakermanganaruto.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MainActivity extends m implements LayerSelectListener {

    private ViewPager pager;
    /**
     * Scratch reference used while populateLayers builds views; afterwards it points at the last
     * layer added.
     */
    private LayerImageView currentLayer;
    private ImageView saveButton;
    private FrameLayout imojiFrame;
    TabLayout tabLayout;
    RelativeLayout adContainer;

    com.google.android.gms.ads.j adView;
    c_2 adRequest;

    /**
     * Category key passed to every SettingsStore call here and in PageChangeListener; it starts at
     * 0.
     */
    int categoryIndex;
    /**
     * One LayerImageView per layerDrawables row, in creation order; bringToFront reorders the
     * frame's children but not this list, so indexes stay stable.
     */
    ArrayList<LayerImageView> layers = new ArrayList<>();
    SettingsStore layerHelper;

    public int position = 0;
    /**
     * Index into layers of the layer being edited; package-visible because PageChangeListener
     * writes it directly.
     */
    int currentTab = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // layerHelper must exist before populateLayers, which reads saved layer choices from it.
        layerHelper = SettingsStore.getInstance(this);
        setContentView(R.layout.activity_main);


        // Google ad banner intiialization
        adContainer = (RelativeLayout) findViewById(R.id.rl_nativeAdContainer);
        adView = new com.google.android.gms.ads.j(this);
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adView.setLayoutParams(adParams);
        adContainer.addView(adView);
        adView.setBackgroundColor(Color.TRANSPARENT);
        adView.setAdSize(new e_2(-1, getResources().getInteger(R.integer.size80)));
        adView.setAdUnitId("");
        adRequest = new c_2.a_2().a();
        adView.a(adRequest);


        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        saveButton = (ImageView) findViewById(R.id.save);
        imojiFrame = (FrameLayout) findViewById(R.id.imoji_frame);

        tabLayout.a(tabLayout.a());
        tabLayout.a(tabLayout.a());
        tabLayout.a(tabLayout.a());
        tabLayout.a(tabLayout.a());
        tabLayout.a(tabLayout.a());
        tabLayout.a(tabLayout.a());
        tabLayout.a(tabLayout.a());
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        pager = (ViewPager) findViewById(R.id.pager);
        // pageCount is fixed from tabLayout.getTabCount() here, while TabPagerAdapter has
        // fragments and titles only for positions 0 to 6.
        pager.setAdapter(new TabPagerAdapter(e(), tabLayout.getTabCount()));
        tabLayout.setupWithViewPager(pager);

        // Needs imojiFrame and layerHelper from above, and fills layers before PageChangeListener,
        // which indexes that list, is created.
        populateLayers();

        saveButton.setOnClickListener(new SaveClickListener(this));

        pager.a(new PageChangeListener(this));

        //  Google Analytic tracker id  initialization
        com.google.android.gms.analytics.Tracker mTracker = ((Controller) getApplication()).getTracker(Controller.TrackerId.APP_TRACKER);
        mTracker.c(true);
        mTracker.a("Make Face Screen");
        mTracker.a(new com.google.android.gms.analytics.i.c().a());

    }

    /**
     * Reloads currentTab from the layer index stored for categoryIndex; PageChangeListener calls
     * it when a page is selected.
     */
    final void updateCurrentTab() {

        currentTab=layerHelper.getSelectedLayer(categoryIndex);

    }

    // a fragment picked an item for the current layer
    @Override
    public void onLayerSelected(int position) {
        showLayer(position);
    }

    // this functio will show face[current] layer
    // icon for face[posotion] is selected
    public void showLayer(int position) {

        this.position = position;
        // Index 0 is the only view populateLayers leaves visible, so with currentTab 1 it is
        // hidden and index 1 takes its place.
        if (currentTab == 1 ) {

            layers.get(0).setVisibility(View.GONE);
        }

        // Example: currentTab 3 and position 5 show layers.get(3) with
        // FaceResources.layerDrawables[3][5]; currentTab must index layers and position must index
        // that row.
        layers.get(currentTab).setVisibility(View.VISIBLE);
        layers.get(currentTab).setControlItemsHidden(false);
        layers.get(currentTab).setImageResource(FaceResources.layerDrawables[currentTab][position]);
        layers.get(currentTab).invalidate();
    }




    // populate list with all layers
    public void populateLayers() {

        // removeAllViews drops any earlier children, and requestLayout plus invalidate make the
        // frame re-measure and redraw.
        imojiFrame.removeAllViews();
        imojiFrame.requestLayout();
        imojiFrame.invalidate();

        // i runs from 1 to the number of rows, making one view per row; the view for i lands at
        // layers index i - 1.
        for (int i = 1; i <= FaceResources.layerDrawables.length; i++) {
            // Only the first view gets an image and stays visible, from the saved choice for layer
            // 1; a stored 4 shows layerDrawables[1][4].
            if (i == 1) {

                layerHelper.getLayer(categoryIndex, i);
                currentLayer = new LayerImageView(this);
                Log.e("Position of layer", "" + i);
                imojiFrame.addView(currentLayer);
                // Every layer is 400 by 400 pixels and centered, so the views overlap exactly and
                // later ones draw on top.
                FrameLayout.LayoutParams param1 = new FrameLayout.LayoutParams(400, 400);

                param1.gravity = Gravity.CENTER;
                currentLayer.setLayoutParams(param1);
                currentLayer.setImageResource(FaceResources.layerDrawables[i][layerHelper.getLayer(categoryIndex, i)]);
                layers.add(currentLayer);
            } else {
                layerHelper.getLayer(categoryIndex, i);
                currentLayer = new LayerImageView(this);
                FrameLayout.LayoutParams param1 = new FrameLayout.LayoutParams(400, 400);
                param1.gravity = Gravity.CENTER;
                currentLayer.setLayoutParams(param1);
                imojiFrame.addView(currentLayer);
                layers.add(currentLayer);
                // The other layers start hidden and imageless until showLayer fills them.
                currentLayer.setVisibility(View.GONE);
            }
        }

    }



    // capture the frame without image border/pointer and open the outfit screen
    class SaveImageTask extends AsyncTask<Void, Void, Void> {
        Bitmap drawingCache = null;
        private ProgressDialog progressDialog;
        /**
         * Set in doInBackground; onPostExecute reads null here as a failed copy.
         */
        private Bitmap bitmapCopy;
        String filePath = null;
        boolean saved = false, startOutfit = false;

        /**
         * The dialog shows as soon as the task is built, before execute, and onPostExecute
         * dismisses it.
         */
        public SaveImageTask(boolean startOutfit) {
            progressDialog = ProgressDialog.show(MainActivity.this, getString(R.string.saving_title), getString(R.string.saving_to_sd), true);
            this.startOutfit = startOutfit;
        }

        @SuppressWarnings("all")
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {

                // The task never shows these controls again; only later calls such as showLayer or
                // a page change do.
                layers.get(currentTab).setControlItemsHidden(true);
                // The capture is copied before the cache is disabled, because disabling it
                // releases the bitmap that getDrawingCache returned.
                imojiFrame.setDrawingCacheEnabled(true);
                drawingCache = imojiFrame.getDrawingCache(true).copy(Bitmap.Config.ARGB_8888, false);
                imojiFrame.setDrawingCacheEnabled(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            FileOutputStream stream = null;
            // Folder is external storage, then app_name, then Temp; mkdirs also makes any missing
            // parents.
            File mainFile = new File(Environment.getExternalStorageDirectory().toString() + "/" + getResources().getString(R.string.app_name) + "/Temp");
            if (!mainFile.exists())
                mainFile.mkdirs();
            try {
                // The name follows yyyy_MM_dd_HH_mm_ss, with .png appended below, so names sort by
                // time.
                String name = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
                filePath = mainFile.getAbsolutePath().concat("/").concat(name).concat(".png");
            } catch (Exception e) {
            }

            try {
                // If the capture failed, drawingCache is null, this copy throws, the catch logs it
                // and bitmapCopy stays null.
                bitmapCopy = drawingCache.copy(Bitmap.Config.ARGB_8888, true);
                Log.e("enter in file"+bitmapCopy.getWidth(),""+bitmapCopy.getHeight());
                // A second copy goes into the static BitmapHolder field, so it outlives this task
                // and needs no Intent extra.
                BitmapHolder.savedBitmap = bitmapCopy.copy(Bitmap.Config.ARGB_8888, true);
            }

            catch (Exception e) {
                e.printStackTrace();
                try {
                    if (stream != null)
                        stream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressDialog.dismiss();
            // Starts the outfit screen only when this save's copy succeeded.
            if (bitmapCopy != null)
                startActivity(new Intent(MainActivity.this, OutFitActivity.class));
        }
    }


    // Tabpagerabapter to set views for  ech tab starting from face 1 upto face 7
    public class TabPagerAdapter extends ag {
        int pageCount;

        public TabPagerAdapter(x fm, int pageCount) {
            super(fm);
            this.pageCount = pageCount;
        }

        @Override
        public CharSequence b(int position) {
            // Titles come from R.array.titlename, which needs at least seven entries; position 2
            // gives arr[2], and any position outside 0 to 6 gives a single space.
            String[] arr = getResources().getStringArray(R.array.titlename);
            String name = " ";
            switch (position) {
                case 0:
                    name = arr[0];
                    break;
                case 1:
                    name = arr[1];
                    break;
                case 2:
                    name = arr[2];
                    break;
                case 3:
                    name = arr[3];
                    break;
                case 4:
                    name = arr[4];
                    break;
                case 5:
                    name = arr[5];
                    break;
                case 6:
                    name = arr[6];
                    break;
            }
            return name;
        }

        @Override
        public Fragment a(int position) {
            // Each of positions 0 to 6 gets a new instance of the matching layer fragment; any
            // other position returns null.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new FirstLayerFragment();
                    break;
                case 1:
                    fragment = new SecondLayerFragment();
                    break;
                case 2:
                    fragment = new ThirdLayerFragment();
                    break;
                case 3:
                    fragment = new FourthLayerFragment();
                    break;
                case 4:
                    fragment = new FifthLayerFragment();
                    break;
                case 5:
                    fragment = new SixthLayerFragment();
                    break;
                case 6:
                    fragment = new SeventhLayerFragment();
                    break;

            }
            return fragment;
        }

        @Override
        public int b() {
            return pageCount;
        }
    }




    /**
     * Has the public void(View) shape a layout click attribute needs, and only delegates to
     * onBackPressed.
     */
    public void backCliked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
