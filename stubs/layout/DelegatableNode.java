// Stands in for androidx.compose.ui.node.DelegatableNode under the name the bring-into-view code imports.
package layout;

public interface DelegatableNode extends androidx.compose.ui.node.DelegatableNode {
}
