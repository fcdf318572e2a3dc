// Stands in for the text-input side of androidx.compose.ui.node.Owner (AndroidComposeView.textInputSession).
package app.textinput

import app.overlay.OverlayStartTask

interface TextInputOwner {
    suspend fun runSession(task: OverlayStartTask): Nothing
}
