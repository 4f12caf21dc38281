/*
 * Static bitmaps shared across screens; SaveImageTask in MainActivity fills savedBitmap.
 */
package com.example.mohit.animemaker;

import android.graphics.Bitmap;

public class BitmapHolder {

    public static Bitmap savedBitmap;
    public static Bitmap previewBitmap;

}
