// Stands in for emoji2's MetadataRepo.Node: children by code point, and the metadata of the sequence ending here.
package emoji;

import android.util.SparseArray;

public class CodePointNode {
    public SparseArray<CodePointNode> children;
    public GlyphMetadata metadata;
}
