package unnamed;

import android.content.res.TypedArray;

final class ThemeAttributes extends ef {
    public ThemeAttributes() {
    }

    public ThemeAttributes(ThemeAttributes source) {
        super(source);
    }

    @Override
    public final boolean a() {
        return true;
    }

    /**
     * A null string leaves n or m as it was, so values copied from a source object survive.
     */
    final void readAttributes(TypedArray attrs) {
        String viewportSize = attrs.getString(0);
        if (viewportSize != null) {
            n = viewportSize;
        }

        String str = attrs.getString(1);
        if (str != null) {
            m = dw.a(str);
        }
    }
}
