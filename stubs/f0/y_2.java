// Stands in for PathFillType.Companion: a is NonZero.
package f0;

public final class y_2 {
    public static final int a = 0;

    private y_2() {
    }
}
