// Stands in for Compose's hit-path NodeParent (the children of one level of the hit path).
package hittest

import collection.LongKeyedChanges
import layout.LayoutRoot
import pointer.PointerEventBatch

/**
 * Holds one level of the hit path. buildCache ORs together the results of its children. cleanUp
 * walks backward, drops each child with no pointers, and cleans the rest.
 */
open class HitParent(kind: Int) {
    val children = Children()

    open fun buildCache(changes: LongKeyedChanges, root: LayoutRoot, event: PointerEventBatch, inBounds: Boolean): Boolean {
        var changed = false
        for (index in 0 until children.size) {
            changed = (children.content[index] as HitNode).buildCache(changes, root, event, inBounds) || changed
        }
        return changed
    }

    open fun cleanUp(event: PointerEventBatch) {
        for (index in children.size - 1 downTo 0) {
            val child = children.content[index] as HitNode
            if (child.pointerIds.isEmpty()) children.removeAt(index) else child.cleanUp(event)
        }
    }

    /** Stands in for Compose's MutableVector of hit nodes. */
    class Children {
        var size: Int = 0
        var content: Array<Any?> = arrayOfNulls(16)

        fun add(node: HitNode) {
            if (size == content.size) content = content.copyOf(size * 2)
            content[size++] = node
        }

        fun removeAt(index: Int) {
            System.arraycopy(content, index + 1, content, index, size - index - 1)
            content[--size] = null
        }
    }
}
