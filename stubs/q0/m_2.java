// Stands in for androidx.compose.ui.node.DelegatingNode under its shrunk name; r is the first delegate.
package q0;

public class m_2 extends T.n_2 {
    public T.n_2 r;
}
