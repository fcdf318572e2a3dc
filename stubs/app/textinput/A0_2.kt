// Stands in for Compose's establishTextInputSession under its shrunk name A0_2.a.
package app.textinput

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireOwner

object A0_2 {
    // The owner is the session scope the block runs in.
    suspend fun a(node: DelegatableNode, block: suspend (V_2) -> Nothing): Nothing {
        require(node.node.isAttached) { "establishTextInputSession called from an unattached node" }
        return block(node.requireOwner() as V_2)
    }
}
