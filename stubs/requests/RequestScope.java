// Stands in for Compose's parentRect lambda of a bring-into-view request (node, its coordinates, the child's rect provider).
package requests;

import app.bringintoview.BringIntoViewNode;
import functions.ComposableFunction;
import ui.layout.node.LayoutCoordinates;

public final class RequestScope {
    public final BringIntoViewNode node;
    public final LayoutCoordinates coordinates;
    public final ComposableFunction rect;

    public RequestScope(BringIntoViewNode node, LayoutCoordinates coordinates, ComposableFunction rect) {
        this.node = node;
        this.coordinates = coordinates;
        this.rect = rect;
    }
}
