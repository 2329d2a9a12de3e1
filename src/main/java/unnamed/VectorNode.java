package unnamed;

/**
 * Path node of a vector tree: stands in for the support library's package-private
 * VectorDrawableCompat.VPath, with only the members that VectorGroup and VectorClipPath use.
 */
abstract class VectorNode {
    String name;
    PathSegment[] nodes;

    VectorNode() {
    }

    VectorNode(VectorNode copy) {
    }

    boolean isClipPath() {
        return false;
    }
}
