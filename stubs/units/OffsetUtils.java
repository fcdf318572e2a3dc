// Stands in for androidx.compose.ui.geometry.Offset(x, y): two floats packed in a long.
package units;

public final class OffsetUtils {
    private OffsetUtils() {
    }

    public static long packOffset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
