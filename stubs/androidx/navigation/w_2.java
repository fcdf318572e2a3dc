// Stands in for androidx.navigation.NavDestination; j = route.
package androidx.navigation;

public final class w_2 {
    public final String j;

    public w_2(String route) {
        this.j = route;
    }
}
