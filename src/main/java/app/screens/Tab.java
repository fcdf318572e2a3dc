/*
 * Base type for the four tabs, holding the route string, the visible label and the icon, each set
 * once in the constructor.
 */
package app.screens;

public abstract class Tab {
    public final f0.e_2 icon;
    public final String label;
    public final String route;

    public Tab(String route, String label, f0.e_2 icon) {
        this.route = route;
        this.label = label;
        this.icon = icon;
    }
}
