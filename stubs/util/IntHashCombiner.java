// Stands in for the R8-outlined Int step of Kotlin data classes' hashCode: (acc + value) * multiplier.
package util;

public final class IntHashCombiner {
    private IntHashCombiner() {
    }

    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int combine(int value, int acc, int multiplier) {
        return hashInt(value, acc, multiplier);
    }
}
