/*
 * Passes the state and OverlayStartTask.run to A0_2.a, never returning normally.
 */
package app.overlay

import app.textinput.A0_2

internal class OverlayDetachTask(
  private val state: OverlayState,
  private val attachTask: OverlayStartTask,
) {
  suspend fun run(): Nothing {
    A0_2.a(state, attachTask::run)
  }
}
