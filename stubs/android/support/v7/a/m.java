// Stand-in for the Android support library's activity base (AppCompatActivity, shrunk to
// android.support.v7.a.m): the library is not served here, so this hands on to the framework.
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.app.x;

public class m extends Activity {

    /** The fragment manager of this activity. */
    public x e() {
        // Wraps the framework manager in a new x on each call.
        return new x(getFragmentManager());
    }
}
