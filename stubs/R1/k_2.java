// Stands in for kotlin.text.StringsKt (number conversions) under its shrunk name: J is toIntOrNull.
package R1;

public final class k_2 {
    private k_2() {
    }

    public static Integer J(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
