// Stands in for Alignment.Companion: the alignments the layouts name.
package T;

public final class b_2 {
    /** TopStart */
    public static final g_2 d = new g_2("TopStart");
    /** Center */
    public static final g_2 h = new g_2("Center");
    /** CenterVertically */
    public static final g_2 n = new g_2("CenterVertically");
    /** Start */
    public static final e_2 p = new e_2("Start");
    /** CenterHorizontally */
    public static final e_2 q = new e_2("CenterHorizontally");

    private b_2() {
    }
}
