// Stand-in for the Android support library's context helpers (ContextCompat, shrunk to
// android.support.v4.b.a_2): it hands on to the framework's Context.
package android.support.v4.b;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Process;

public class a_2 {

    /** Whether this process holds permission: PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** The colour state list of resource id. */
    public static ColorStateList b(Context context, int id) {
        // Needs API 23; the library falls back to Resources below it.
        return context.getColorStateList(id);
    }
}
