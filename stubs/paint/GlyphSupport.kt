// Stands in for androidx.core.graphics.PaintCompat.hasGlyph.
package paint

import android.text.TextPaint

object GlyphSupport {
    fun hasGlyph(paint: TextPaint, text: String): Boolean = paint.hasGlyph(text)
}
