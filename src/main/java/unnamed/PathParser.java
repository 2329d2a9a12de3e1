package unnamed;

/**
 * Stands in for the support library's package-private PathParser; only the call VectorClipPath
 * makes, with no parser behind it.
 */
final class PathParser {
    static PathSegment[] createNodesFromPathData(String pathData) {
        throw new UnsupportedOperationException();
    }
}
