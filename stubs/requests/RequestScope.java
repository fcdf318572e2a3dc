// Stands in for Compose's parentRect lambda of a bring-into-view request (node, its coordinates, the child's rect provider).
package requests;

import app.bringintoview.BringIntoViewNode;
import kotlin.jvm.functions.Function0;
import ui.layout.node.LayoutCoordinates;

public final class RequestScope {
    public final BringIntoViewNode node;
    public final LayoutCoordinates coordinates;
    public final Function0 rect;

    public RequestScope(BringIntoViewNode node, LayoutCoordinates coordinates, Function0 rect) {
        this.node = node;
        this.coordinates = coordinates;
        this.rect = rect;
    }
}
