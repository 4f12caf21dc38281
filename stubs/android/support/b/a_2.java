// Stand-in for the Android support library's MultiDex (shrunk to android.support.b.a_2), which
// installs secondary dex files on old devices. Here every class is on one class path, so there is
// nothing to install.
package android.support.b;

import android.content.Context;

public class a_2 {

    /**
     * Installs nothing, unlike MultiDex.install, which loads secondary dex files on old platforms.
     */
    public static void a(Context context) {
    }
}
