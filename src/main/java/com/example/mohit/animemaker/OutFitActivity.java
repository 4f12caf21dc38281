/*
 * Lets the user dress the face that the editor saved. onCreate adds BitmapHolder.savedBitmap as a
 * sticker in the collage, so that bitmap must be set before this screen starts. Two grids pass
 * taps to their listeners to change the outfit preview and the backdrop. A background task decodes
 * the first outfit behind a loading dialog. Next snapshots the screen-wide square frame into
 * BitmapHolder.previewBitmap and then starts FinalSaveActivity, which reads it from there.
 */
package com.example.mohit.animemaker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.imageeditor.animemakermanganaruto.R;

/**
 * Outfit screen: the saved face as a sticker over an outfit and a backdrop, composed in a square
 * frame that Next hands to FinalSaveActivity.
 */
public class OutFitActivity extends Activity {

    View backgroundView;
    /**
     * Backdrops in grid order, and the same array feeds the background grid's adapter, so grid
     * position 3 gives background4.
     */
    int[] backgroundIds = {R.drawable.background1, R.drawable.background2, R.drawable.background3,
            R.drawable.background4, R.drawable.background5};

    ImageView previewImage;
    /**
     * Outfit pictures in grid order. Entry 0 is also what the loading task decodes as the first
     * preview.
     */
    int[] outfitThumbs = {R.drawable.outfit1, R.drawable.outfit2, R.drawable.outfit3,
            R.drawable.outfit4, R.drawable.outfit5};

    FrameLayout compositionFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_outfit);

        compositionFrame = (FrameLayout) findViewById(R.id.outfit_frame);
        // A square as wide as the screen, like the editor frame the face was captured from.
        compositionFrame.getLayoutParams().height = getResources().getDisplayMetrics().widthPixels;
        backgroundView = findViewById(R.id.outfit_background);
        previewImage = (ImageView) findViewById(R.id.outfit_preview);
        ((CollageViewMaker) findViewById(R.id.outfit_collage)).addSticker(this, BitmapHolder.savedBitmap);

        GridView outfitGrid = (GridView) findViewById(R.id.outfit_grid);
        outfitGrid.setAdapter(new ImageGridAdapter(this, outfitThumbs));
        outfitGrid.setOnItemClickListener(new OutfitThumbClickListener(this));

        GridView backgroundGrid = (GridView) findViewById(R.id.background_grid);
        backgroundGrid.setAdapter(new ImageGridAdapter(this, backgroundIds));
        backgroundGrid.setOnItemClickListener(new BackgroundClickListener(this));

        // Started last, after previewImage is found, because onPostExecute writes to it.
        new LoadingDialogTask().execute();
    }

    // capture the composition and open the final screen
    public void next(View view) {
        compositionFrame.setDrawingCacheEnabled(true);
        // The cache is copied because turning caching off on the next line releases it. The copy
        // is immutable ARGB_8888 and outlives the view.
        BitmapHolder.previewBitmap = compositionFrame.getDrawingCache(true).copy(Bitmap.Config.ARGB_8888, false);
        compositionFrame.setDrawingCacheEnabled(false);
        startActivity(new Intent(this, FinalSaveActivity.class));
    }

    // shows a loading dialog while the first outfit is decoded into the preview
    class LoadingDialogTask extends AsyncTask<Void, Void, Bitmap> {
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // An indeterminate dialog with no title, shown on the UI thread before decoding
            // starts.
            progressDialog = ProgressDialog.show(OutFitActivity.this, null, getString(R.string.loading), true);
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            // Runs off the UI thread, so it only decodes the bitmap and touches no views.
            return BitmapFactory.decodeResource(getResources(), outfitThumbs[0]);
        }

        @Override
        protected void onPostExecute(Bitmap outfit) {
            super.onPostExecute(outfit);
            previewImage.setImageBitmap(outfit);
            // The preview is set first, then the dialog stays up another 500 ms. The Handler is
            // made here on the UI thread, so DismissDialogRunnable runs there too.
            new Handler().postDelayed(new DismissDialogRunnable(this), 500);
        }
    }
}
