// Stands in for emoji2's TypefaceEmojiRasterizer (glyphState caches the has-glyph check and the exclusion bit).
package emoji;

import java.nio.ByteBuffer;

public class GlyphMetadata {
    public int glyphState;
    private final MetadataItem item;

    public GlyphMetadata(MetadataItem item) {
        this.item = item;
    }

    public MetadataItem metadataItem() {
        return item;
    }

    /** Stands in for emoji2's flatbuffer MetadataItem table. */
    public static class MetadataItem {
        public final ByteBuffer buffer;
        public final int position;

        public MetadataItem(ByteBuffer buffer, int position) {
            this.buffer = buffer;
            this.position = position;
        }

        /** The offset of a field of the table, or 0 when the table lacks it. */
        public int offsetOf(int vtableOffset) {
            int vtable = position - buffer.getInt(position);
            return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
        }
    }
}
