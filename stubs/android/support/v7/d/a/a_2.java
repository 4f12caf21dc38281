// Stand-in for the Android support library's colour state list inflater (shrunk to
// android.support.v7.d.a.a_2): it hands on to the framework's ColorStateList.createFromXml.
package android.support.v7.d.a;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public final class a_2 {

    public static ColorStateList a(Resources resources, XmlPullParser parser, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        // The framework overload with a theme needs API 23; the library parses the XML itself.
        return ColorStateList.createFromXml(resources, parser, theme);
    }
}
