/*
 * Reads a typed attribute only when the XML element itself sets it in the Android namespace, else
 * returns the default. A value coming only from a style or theme is ignored.
 */
package unnamed;

import android.content.res.TypedArray;

import org.xmlpull.v1.XmlPullParser;

final class XmlAttributes {

    public static boolean hasAttribute(XmlPullParser parser, String attributeName) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attributeName) != null;
    }

    public static float getFloatAttribute(TypedArray array, XmlPullParser parser, String xmlName, int index, float defaultValue) {
        return hasAttribute(parser, xmlName) ? array.getFloat(index, defaultValue) : defaultValue;
    }

    public static int getIntAttribute(TypedArray array, XmlPullParser parser, String xmlName, int index) {
        // -1 is both the fallback and the missing-attribute result, so an attribute set to -1
        // cannot be told apart from an absent one.
        return hasAttribute(parser, xmlName) ? array.getInt(index, -1) : -1;
    }

    public static int getColorAttribute(TypedArray array, XmlPullParser parser, String xmlName, int index, int defaultValue) {
        return hasAttribute(parser, xmlName) ? array.getColor(index, defaultValue) : defaultValue;
    }
}
