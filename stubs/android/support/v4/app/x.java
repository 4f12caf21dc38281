// Stand-in for the Android support library's fragment manager (shrunk to android.support.v4.app.x):
// it hands on to the framework's android.app.FragmentManager.
package android.support.v4.app;

import android.app.FragmentManager;

public class x {
    final FragmentManager fragmentManager;

    public x(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
