// Stands in for emoji2's EmojiProcessor.ProcessorSm (state 1 idle, 2 walking).
package matching

import emoji.CodePointNode

class MatchStateMachine(private val rootNode: CodePointNode) {
    var state: Int = 1
    var currentNode: CodePointNode = rootNode
    var depth: Int = 0
    var flushNode: CodePointNode? = null
    var lastCodePoint: Int = 0

    fun reset() {
        state = 1
        currentNode = rootNode
        depth = 0
    }

    // A single code point counts as an emoji when followed by the emoji presentation selector.
    fun isVariationSequence(): Boolean = lastCodePoint == 0xFE0F
}
