package unnamed;

import android.content.res.TypedArray;

final class VectorClipPath extends VectorNode {
    public VectorClipPath() {
    }

    public VectorClipPath(VectorClipPath source) {
        super(source);
    }

    @Override
    public final boolean isClipPath() {
        return true;
    }

    /**
     * A null string leaves name or nodes as it was, so values copied from a source object survive.
     */
    final void readAttributes(TypedArray attrs) {
        String viewportSize = attrs.getString(0);
        if (viewportSize != null) {
            name = viewportSize;
        }

        String str = attrs.getString(1);
        if (str != null) {
            nodes = PathParser.createNodesFromPathData(str);
        }
    }
}
