/*
 * Holds the app's colours as long constants computed once at class load, plus role names that
 * alias the same values, so either name gives the identical number.
 */
package app.theme;

/**
 * The app's one colour palette, as Compose colour values (ARGB in the high 32 bits). theme.AppColors,
 * theme.ThemeColors and NorviRioCardStyle are the names some screens use for the same palette.
 * ColorSuccess is the main text colour, ColorAccent the secondary text, ColorInfo the highlight.
 */
public class AppPalette {
    public static final long ColorInfo = color(0xFF4F8CFFL);
    public static final long ColorAccent = color(0xFF9AA3B5L);
    public static final long ColorCaution = color(0xFFFF5A5FL);
    public static final long ColorSuccess = color(0xFFF2F4F8L);
    public static final long ColorWhite = color(0xFF171B24L);
    public static final long ColorMuted = color(0xFF3DDC97L);
    public static final long ColorSurfaceLight = color(0xFF222836L);
    /**
     * The aliases are plain copies of the constants above, so they always equal them.
     */
    public static final long success = ColorMuted;
    public static final long accent = ColorInfo;
    public static final long textPrimary = ColorSuccess;
    public static final long textSecondary = ColorAccent;

    /**
     * Moves the 32-bit ARGB value into the upper half of the long and leaves the lower half zero,
     * so 0xFF171B24 becomes 0xFF171B2400000000.
     */
    private static long color(long argb) {
        return argb << 32;
    }
}
