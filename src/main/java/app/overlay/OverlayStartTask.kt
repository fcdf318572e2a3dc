/*
 * Opens a coroutine scope and runs an OverlayAttachTask in it, so any job launched there is a
 * child bound to this call's lifetime.
 */
package app.overlay

import app.listener.OverlayRequestListener
import kotlinx.coroutines.coroutineScope
import app.textinput.V_2

class OverlayStartTask(
  private val callback: OverlayRequestListener?,
  private val controller: OverlayController,
  private val state: OverlayState,
) {
  suspend fun run(view: V_2): Nothing = coroutineScope {
    OverlayAttachTask(view, callback, controller, state).run(this)
  }
}
