package app.overlay

import androidx.compose.runtime.withFrameMillis

internal class OverlayBindTask(
  private val parentTask: OverlayController,
  private val viewHolder: OverlayViewHolder,
) {
  suspend fun run() {
    // Waits for the next frame before listening for events.
    withFrameMillis { }
    // A null event flow ends the task without collecting.
    parentTask.eventFlow()?.collect { viewHolder.onEvent() }
  }
}
