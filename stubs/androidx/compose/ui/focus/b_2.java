// Stands in for androidx.compose.ui.focus.FocusOwnerImpl under its shrunk name (f rootFocusNode, c onClearFocusForOwner).
package androidx.compose.ui.focus;

public final class b_2 {
    public final Y.t_2 f = new Y.t_2();
    public final kotlin.jvm.functions.Function0 c;

    public b_2(kotlin.jvm.functions.Function0 onClearFocusForOwner) {
        this.c = onClearFocusForOwner;
    }
}
