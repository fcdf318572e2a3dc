// Stands in for androidx.activity.OnBackPressedDispatcher under its shrunk name; e is updateEnabledCallbacks.
package b;

public class z_2 {
    /** Recomputes which back callbacks are enabled; the stand-in holds no callbacks. */
    public void e() {
    }
}
