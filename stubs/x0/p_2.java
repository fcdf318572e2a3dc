// Stands in for androidx.compose.ui.semantics.SemanticsProperties under its shrunk name; p is the VerticalScrollAxisRange key.
package x0;

public final class p_2 {
    /**
     * A plain string, where Compose's VerticalScrollAxisRange is a typed semantics property key.
     */
    public static final String p = "VerticalScrollAxisRange";

    private p_2() {
    }
}
