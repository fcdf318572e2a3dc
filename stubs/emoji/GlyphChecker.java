// Stands in for emoji2's DefaultGlyphChecker (a paint to test glyphs with, and a per-thread string builder).
package emoji;

import android.text.TextPaint;

public class GlyphChecker {
    public static final ThreadLocal<StringBuilder> builderHolder = new ThreadLocal<>();
    public final TextPaint textPaint = new TextPaint();
}
