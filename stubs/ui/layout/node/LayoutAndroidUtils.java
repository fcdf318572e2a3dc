// Stands in for Compose's requireLayoutCoordinates and requireView node helpers.
package ui.layout.node;

import android.view.View;

public final class LayoutAndroidUtils {
    private LayoutAndroidUtils() {
    }

    // The stand-in builds no layout tree, so a node never has coordinates or a view.
    public static LayoutCoordinates coordinatesOf(Object node) {
        throw new IllegalStateException("LayoutCoordinates is not available: the node is not placed");
    }

    public static View getAndroidView(layout.DelegatableNode node) {
        return (View) androidx.compose.ui.node.DelegatableNodeKt.requireOwner(node);
    }
}
