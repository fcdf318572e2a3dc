// Stands in for androidx.compose.ui.focus.FocusStateImpl under its shrunk name.
package Y;

public enum s_2 {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
