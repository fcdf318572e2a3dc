// Stands in for androidx.compose.ui.Modifier.Node as the bring-into-view node extends it.
package nodes;

public abstract class NodeBase {
    public boolean isAttached;

    public boolean shouldAutoInvalidate() {
        return true;
    }
}
