// Stands in for androidx.compose.ui.layout.LayoutCoordinates (getLayoutNode, localBoundingBoxOf, localToRoot).
package ui.layout.node;

import geometry.Rect2;
import layout.TreeNode;

public interface LayoutCoordinates {
    TreeNode getLayoutNode();

    /**
     * clipBounds must always be passed here, whereas Compose's localBoundingBoxOf defaults it to
     * true.
     */
    Rect2 boundsIn(LayoutCoordinates source, boolean clipBounds);

    long localToRoot(long relativeToLocal);
}
