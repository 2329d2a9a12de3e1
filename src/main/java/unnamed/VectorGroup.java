/*
 * Holds one group of a vector tree: its transform values, two matrices and an ordered list of
 * children that are groups or paths. The copy constructor rebuilds the tree recursively, copying
 * each group and path and recording every named node in a shared map, so nodes in the copy can be
 * looked up by name.
 */
package unnamed;

import android.graphics.Matrix;
import android.support.v4.util.ArrayMap;

import java.util.ArrayList;

/**
 * Group node of a vector tree.
 */
final class VectorGroup{
    final Matrix matrix = new Matrix();
    
    final ArrayList<Object> children = new ArrayList<>();
    /**
     * These defaults give an identity transform: no rotation, scale 1 and no translation.
     */
    float rotation = 0, pivotX = 0, pivotY = 0;
    float scaleX = 1, scaleY = 1;
    float translateX = 0, translateY = 0;
    final Matrix localMatrix = new Matrix();
    int changingConfigurations;
    int[] _ids;
    String name = null;

    public VectorGroup() {
    }

    /**
     * Deep-copies the given group and its children, registering every named
     * node in targetsMap.
     */
    public VectorGroup(VectorGroup copy, ArrayMap<String, Object> targetsMap) {
        rotation = copy.rotation;
        pivotX = copy.pivotX;
        pivotY = copy.pivotY;
        scaleX = copy.scaleX;
        scaleY = copy.scaleY;
        translateX = copy.translateX;
        translateY = copy.translateY;
        // The id array reference is shared with the source group, not copied.
        _ids = copy._ids;
        name = copy.name;
        changingConfigurations = copy.changingConfigurations;
        if (name != null) {
            // A later node with the same name replaces this entry, since ArrayMap keeps one value
            // per key.
            targetsMap.put(name, this);
        }

        // localMatrix is copied by value, while matrix keeps its new identity state.
        localMatrix.set(copy.localMatrix);

        final ArrayList<Object> children = copy.children;
        for (int i = 0; i < children.size(); i++) {
            final Object copyChild = children.get(i);
            if (copyChild instanceof VectorGroup) {
                final VectorGroup copyGroup = (VectorGroup) copyChild;
                // The recursion passes the same targetsMap down, so names from all depths land in
                // one map.
                this.children.add(new VectorGroup(copyGroup, targetsMap));
            } else {
                VectorNode newPath;
                if (copyChild instanceof VectorFullPath) {
                    newPath = new VectorFullPath((VectorFullPath) copyChild);
                } else if (copyChild instanceof VectorClipPath) {
                    newPath = new VectorClipPath((VectorClipPath) copyChild);
                } else {
                    // Children may only be VectorGroup, VectorFullPath or VectorClipPath.
                    // Anything else aborts the copy partway through, with earlier names already in
                    // targetsMap.
                    throw new IllegalStateException("Unknown object in the tree!");
                }
                this.children.add(newPath);
                if (newPath.name != null) {
                    targetsMap.put(newPath.name, newPath);
                }
            }
        }
    }
}
