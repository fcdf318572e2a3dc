// Stands in for androidx.compose.ui.node.LayoutAwareModifierNode.
package ui.layout.node;

/**
 * Unlike Compose's interface, this one has no onRemeasured callback, and onPlaced has no default
 * body.
 */
public interface LayoutAwareNode {
    void onPlaced(LayoutCoordinates coordinates);
}
