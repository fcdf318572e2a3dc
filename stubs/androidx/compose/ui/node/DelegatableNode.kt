// Stands in for androidx.compose.ui.node.DelegatableNode and its helpers (requireOwner, requireLayoutNode, invalidateDraw/Measurement/Semantics).
package androidx.compose.ui.node

interface DelegatableNode {
    val node: T.n_2
}

// The stand-in builds no layout-node tree, so no node is ever attached to an owner.
fun DelegatableNode.requireLayoutNode(): layout.TreeNode =
    throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")

fun DelegatableNode.requireOwner(): Owner =
    requireLayoutNode().owner ?: throw IllegalStateException("This node does not have an owner.")

// Drawing, measuring and semantics are not redone by the stand-in: these record nothing.
fun DelegatableNode.invalidateDraw() {}

fun DelegatableNode.invalidateMeasurement() {}

fun DelegatableNode.invalidateSemantics() {}
