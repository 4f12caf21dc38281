/*
 * Calls b.a with the tab_selected colour id and b.b with the ic_save drawable id against the app's
 * own resources under Robolectric. It compares the first result's default colour and the second's
 * bitmap width with fixed values.
 */
package android.support.v7.d.a;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import com.imageeditor.animemakermanganaruto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppCompatResourcesTest {

    @Test
    public void resolvesAnAppColourAndDrawableForAContext() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0xFF7C4DFF, b.a(context, R.color.tab_selected).getDefaultColor());
        // The cast itself fails the test if the returned drawable is not a BitmapDrawable.
        BitmapDrawable saveIcon = (BitmapDrawable) b.b(context, R.drawable.ic_save);
        assertEquals(96, saveIcon.getBitmap().getWidth());
    }
}
