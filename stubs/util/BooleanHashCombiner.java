// Stands in for the R8-outlined steps of Kotlin data classes' hashCode and string templates: (acc + hash(field)) * multiplier, and prefix + number.
package util;

public final class BooleanHashCombiner {
    private BooleanHashCombiner() {
    }

    public static int combine(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return combine(acc, multiplier, value);
    }

    public static int hashFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int hashLong(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
