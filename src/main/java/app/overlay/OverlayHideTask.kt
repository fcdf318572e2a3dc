/*
 * Cancels the optional observer job and waits for it to finish before starting the progress pulse,
 * which runs until this coroutine is cancelled.
 */
package app.overlay

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

internal class OverlayHideTask(
  private val observer: Job?,
  private val progressHost: ProgressHost,
) {
  suspend fun run() {
    observer?.cancelAndJoin()
    // Toggles the progress between 1 and 0 every PULSE_MS until cancelled.
    try {
      while (true) {
        progressHost.progress.setValue(1f)
        delay(PULSE_MS)
        progressHost.progress.setValue(0f)
        delay(PULSE_MS)
      }
    } finally {
      // Resets progress to 0 even when cancelled during the 1 phase.
      progressHost.progress.setValue(0f)
    }
  }

  private companion object {
    private const val PULSE_MS = 500L
  }
}
