// Stands in for androidx.compose.ui.focus.FocusEventModifierNode under its shrunk name; N is onFocusEvent.
package Y;

public interface c_2 {
    void N(s_2 focusState);
}
