// Stand-in for the ad service's banner view (shrunk to com.google.android.gms.ads.j). Ads are a
// remote service and are not rebuilt: the banner takes the height its size gives and shows
// nothing else.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class j extends View {
    private e_2 adSize;
    private String adUnitId;

    public j(Context context) {
        super(context);
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad: there is no ad service here, so nothing comes. */
    public void a(c_2 request) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = adSize.width == -1 ? MeasureSpec.getSize(widthMeasureSpec) : (int) (adSize.width * density);
        // Height -2, which means auto height in the real service, gives a negative height here.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), (int) (adSize.height * density));
    }
}
