// Stands in for androidx.compose.ui.focus.FocusInvalidationManager under its shrunk name (b onRequestApplyChangesListener end, c targets, d events, e properties, f invalidated targets).
package Y;

public final class f_2 {
    public final kotlin.jvm.functions.Function0 b;
    public final j.A c = new j.A();
    public final j.A d = new j.A();
    public final j.A e = new j.A();
    public final j.A f = new j.A();

    public f_2(kotlin.jvm.functions.Function0 invalidateOwnerFocusState) {
        this.b = invalidateOwnerFocusState;
    }
}
