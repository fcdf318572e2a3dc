/*
 * Wraps the view's host in an OverlayStateHolder, hands it to the optional callback and the
 * controller, then runs view.a with it; with DebugFlags on, an OverlayBindTask is also launched in
 * the given scope.
 */
package app.overlay

import app.flags.DebugFlags
import app.listener.OverlayRequestListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.textinput.V_2

internal class OverlayAttachTask(
  private val view: V_2,
  private val callback: OverlayRequestListener?,
  private val controller: OverlayController,
  private val state: OverlayState,
) {
  suspend fun run(scope: CoroutineScope): Nothing {
    val host = view.d
    val viewHolder = OverlayViewHolder(host)
    val handle =
      OverlayStateHolder(
        host = view.d,
        callback = StateCallback(state),
        root = viewHolder,
      )

    if (DebugFlags.enabled) {
      scope.launch { OverlayBindTask(controller, viewHolder).run() }
    }

    callback?.onCreated(handle)
    controller.activeHandle = handle
    try {
      view.a(handle)
    } finally {
      // Cleared even if view.a throws or is cancelled.
      controller.activeHandle = null
    }
  }
}
