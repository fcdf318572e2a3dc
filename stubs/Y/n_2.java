// Stands in for androidx.compose.ui.focus.FocusPropertiesModifierNode under its shrunk name.
package Y;

/**
 * This stub has no applyFocusProperties member, unlike Compose's interface.
 */
public interface n_2 {
}
