// Stands in for emoji2's EmojiProcessor.MarkExclusionCallback: marks the metadata of an excluded sequence.
package callbacks

import emoji.GlyphMetadata
import emoji.MatchCallback

class ExceptionCallback(private val exclusion: String, private val kind: Int) : MatchCallback {
    override fun onMatch(text: CharSequence, start: Int, end: Int, metadata: GlyphMetadata): Boolean {
        if (start == 0 && end == exclusion.length) {
            // Bit 4 of glyphState is the exclusion mark.
            metadata.glyphState = metadata.glyphState or 4
            return false
        }
        return true
    }

    override fun result(): Any? = this
}
