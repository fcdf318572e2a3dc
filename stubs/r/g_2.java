// Stands in for Arrangement.Vertical (and Arrangement.Horizontal): named only.
package r;

public final class g_2 {
    public final String name;

    public g_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
