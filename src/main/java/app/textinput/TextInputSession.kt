package app.textinput

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner
import app.overlay.OverlayStartTask

/**
 * Null by default, which means no interceptor is provided.
 */
val LocalInputSessionOwner = staticCompositionLocalOf<Any?> { null }

/**
 * Establishes a platform IME session through the owner of this attached node.
 */
suspend fun DelegatableNode.establishSession(task: OverlayStartTask): Nothing {
    // Owner and layout node lookups below require an attached node.
    require(node.isAttached) { "establishTextInputSession called from an unattached node" }
    val owner = requireOwner()
    val interceptor = requireLayoutNode().compositionLocalMap[LocalInputSessionOwner]
    // No interceptor type is available here, so a provided value cannot be used.
    if (interceptor != null) throw ClassCastException()
    awaitSession(owner, task)
}

/**
 * Owner must implement TextInputOwner, or the cast throws ClassCastException; never returns
 * normally.
 */
suspend fun awaitSession(owner: Owner, task: OverlayStartTask): Nothing {
    (owner as TextInputOwner).runSession(task)
}
