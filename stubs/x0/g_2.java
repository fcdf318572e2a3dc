// Stands in for androidx.compose.ui.semantics.SemanticsActions under its shrunk name; e is the ScrollByOffset key.
package x0;

public final class g_2 {
    /**
     * A plain string, where Compose's ScrollByOffset is a typed semantics property key.
     */
    public static final String e = "ScrollByOffset";

    private g_2() {
    }
}
