/*
 * Acts on a tap in the home screen's side drawer. The rate item reuses RateUsClickListener, and
 * the share item sends, through a chooser, a plain-text message with the app name and its store
 * link built from the package name. For either item, and for any other id, it then calls the
 * drawer layout's f with Gravity.START and returns true, so the tap counts as handled.
 */
package com.example.mohit.animemaker;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.Gravity;
import android.view.MenuItem;

import com.imageeditor.animemakermanganaruto.R;

/**
 * Side drawer items of the home screen: rate the app or share it, then close the drawer.
 */
class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    final SplashPage activity;

    NavigationItemListener(SplashPage activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_rate_us:
                // Passing null as the view is fine because the shown onClick never reads its
                // argument.
                new RateUsClickListener(activity).onClick(null);
                break;
            case R.id.nav_share_app:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "I love "
                        + activity.getString(R.string.app_name)
                        + " App. Try it \nhttp://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(share, "Share App"));
                break;
        }
        activity.drawerLayout.f(Gravity.START);
        return true;
    }
}
