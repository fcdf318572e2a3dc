// Stands in for androidx.compose.foundation.layout.Arrangement: the arrangements the layouts name.
package r;

public final class j_2 {
    /** Start */
    public static final g_2 a = new g_2("Start");
    /** Top */
    public static final g_2 b = new g_2("Top");
    /** SpaceBetween */
    public static final g_2 d = new g_2("SpaceBetween");

    private j_2() {
    }
}
