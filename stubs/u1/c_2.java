// Stands in for the shrunk holder of the app's background colour (the Scaffold containerColor).
package u1;

public final class c_2 {
    /** dark background, packed Color of 0xFF0F1117 */
    public static final long a = 0xFF0F1117L << 32;

    private c_2() {
    }
}
