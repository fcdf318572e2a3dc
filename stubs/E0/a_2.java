// Stands in for Brush.Companion: k is sweepGradient(colorStops); drawing records nothing, so the stops are only kept.
package E0;

public final class a_2 {
    public final x1.g_2[] colorStops;

    private a_2(x1.g_2[] colorStops) {
        this.colorStops = colorStops;
    }

    public static a_2 k(x1.g_2[] colorStops) {
        return new a_2(colorStops);
    }
}
