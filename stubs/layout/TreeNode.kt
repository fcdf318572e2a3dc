// Stands in for androidx.compose.ui.node.LayoutNode (the tree node an applier builds).
package layout

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.node.Owner

open class TreeNode {
    @JvmField var isAttached: Boolean = false
    var owner: Owner? = null
    val children = ArrayList<TreeNode>()
    /**
     * Always the empty map here; a real LayoutNode returns the locals the applier sets on it.
     */
    val compositionLocalMap: CompositionLocalMap get() = CompositionLocalMap.Empty

    fun removeAll() {
        children.clear()
    }
}
