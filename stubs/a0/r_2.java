// Stands in for androidx.compose.ui.graphics.Color: a packed sRGB colour (ARGB in the high 32 bits); boxed when built.
package a0;

public final class r_2 {
    /** Black */
    public static final long b_3 = pack(0xFF000000L);
    /** Transparent */
    public static final long f = 0L;
    /** Gray */
    public static final long g = pack(0xFF888888L);

    public final long value;

    public r_2(long value) {
        this.value = value;
    }

    static long pack(long argb) {
        return argb << 32;
    }

    /** copy(alpha = alpha) */
    public static long b(float alpha, long color) {
        long alphaByte = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (color & 0x00FFFFFF_FFFFFFFFL) | (alphaByte << 56);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r_2 && ((r_2) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
