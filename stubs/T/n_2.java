// Stands in for androidx.compose.ui.Modifier.Node under its shrunk name (d node, p_3 isAttached, f kindSet, g aggregateChildKindSet, i child).
package T;

public class n_2 implements androidx.compose.ui.node.DelegatableNode {
    public n_2 d = this;
    public boolean p_3;
    public int f;
    public int g;
    public n_2 i;

    @Override
    public n_2 getNode() {
        return d;
    }

    public boolean isAttached() {
        return p_3;
    }
}
