// Stands in for androidx.navigation.NavBackStackEntry; e = destination.
package androidx.navigation;

public final class g_2 {
    public final w_2 e;

    public g_2(w_2 destination) {
        this.e = destination;
    }

    @Override
    public String toString() {
        return "NavBackStackEntry(" + e.j + ")";
    }
}
