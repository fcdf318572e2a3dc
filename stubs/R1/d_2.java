// Stands in for kotlin.text.StringsKt under its shrunk name: P is isBlank.
package R1;

public final class d_2 {
    private d_2() {
    }

    public static boolean P(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
