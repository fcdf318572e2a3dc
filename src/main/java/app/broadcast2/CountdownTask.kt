/*
 * Counts a lockout down in 100 ms steps, writing the remaining time into the view model's UI
 * state, then zeroes both lockout fields.
 */
package app.broadcast2

import com.norvirio.viewmodel.ListenViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class CountdownTask(
  private val durationMillis: Long,
  private val viewModel: ListenViewModel,
) {
  suspend fun run() {
    var remaining = durationMillis
    while (remaining > 0L) {
      delay(STATE_STEP_MS)
      remaining -= STATE_STEP_MS
      // With 250 ms, this publishes 150, then 50, then 0 after clamping -50.
      viewModel.uiState.update { it.copy(lockoutRemainingMs = remaining.coerceAtLeast(0L)) }
    }
    viewModel.uiState.update { it.copy(lockoutTotalMs = 0L, lockoutRemainingMs = 0L) }
  }

  private companion object {
    private const val STATE_STEP_MS = 100L
  }
}
