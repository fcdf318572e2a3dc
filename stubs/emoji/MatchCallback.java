// Stands in for emoji2's EmojiProcessor.EmojiProcessCallback.
package emoji;

public interface MatchCallback {
    boolean onMatch(CharSequence text, int start, int end, GlyphMetadata metadata);

    Object result();
}
