// Stands in for Brush.Companion: k is sweepGradient(colorStops); drawing records nothing, so the stops are only kept.
package E0;

public final class a_2 {
    public final kotlin.Pair[] colorStops;

    private a_2(kotlin.Pair[] colorStops) {
        this.colorStops = colorStops;
    }

    public static a_2 k(kotlin.Pair[] colorStops) {
        return new a_2(colorStops);
    }
}
