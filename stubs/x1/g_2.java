// Stands in for kotlin.Pair under its shrunk name: first and second are d and e.
package x1;

public final class g_2 {
    public final Object d;
    public final Object e;

    public g_2(Object first, Object second) {
        this.d = first;
        this.e = second;
    }
}
