// Stands in for androidx.compose.ui.focus.FocusTargetNode under its shrunk name (F0 focusState, I0 invalidateFocus).
package Y;

public class t_2 extends T.n_2 {
    public s_2 focusState = s_2.Inactive;

    public s_2 F0() {
        return focusState;
    }

    /** Re-reads the focus properties; the stand-in has none, so the state stays as it is. */
    public void I0() {
    }
}
