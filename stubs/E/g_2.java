// Stands in for androidx.compose.material3.ColorSchemeKt (a = LocalColorScheme).
package E;

public final class g_2 {
    private g_2() {
    }

    public static final Object a = new Object();
}
