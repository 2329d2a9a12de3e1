package unnamed;

/**
 * Filled path node of a vector tree (VectorDrawableCompat.VFullPath); only the copy constructor
 * VectorGroup calls.
 */
final class VectorFullPath extends VectorNode {
    VectorFullPath(VectorFullPath copy) {
        super(copy);
    }
}
