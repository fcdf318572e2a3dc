// Stands in for emoji2's MetadataRepo (the root of the code-point trie).
package repository

import emoji.CodePointNode

class MetadataRepository(val rootNode: CodePointNode)
