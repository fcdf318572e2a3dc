// Stands in for Compose's hit-path Node: one pointer-input node and the pointers that hit it.
package hittest

import collection.LongKeyedChanges
import collection.ObjectList
import layout.LayoutRoot
import node.InputNode
import pointer.PointerEventBatch

class HitNode(val modifierNode: InputNode) : HitParent(0) {
    var isHit: Boolean = false
    val pointerIds = ArrayList<Long>()

    // A pointer no longer on this node's path is dropped from it.
    fun removeStale(pointerId: Long, path: ObjectList) {
        if (pointerIds.contains(pointerId) && !path.items.contains(this)) {
            pointerIds.remove(pointerId)
        }
        for (index in 0 until children.size) {
            (children.content[index] as HitNode).removeStale(pointerId, path)
        }
    }

    override fun buildCache(changes: LongKeyedChanges, root: LayoutRoot, event: PointerEventBatch, inBounds: Boolean): Boolean {
        super.buildCache(changes, root, event, inBounds)
        return isHit || pointerIds.isNotEmpty()
    }

    // The stand-in node takes no pointer input, so nothing is consumed in either pass.
    fun dispatchMain(event: PointerEventBatch, inBounds: Boolean): Boolean {
        var dispatched = false
        for (index in 0 until children.size) {
            dispatched = (children.content[index] as HitNode).dispatchMain(event, inBounds) || dispatched
        }
        return dispatched
    }

    fun dispatchFinal(event: PointerEventBatch): Boolean {
        var dispatched = false
        for (index in 0 until children.size) {
            dispatched = (children.content[index] as HitNode).dispatchFinal(event) || dispatched
        }
        return dispatched
    }

    override fun cleanUp(event: PointerEventBatch) {
        isHit = false
        super.cleanUp(event)
    }
}
