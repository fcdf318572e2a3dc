/*
 * After four seconds, moves the UI phase from SCANNING to FOUND; a phase already changed meanwhile
 * is left untouched.
 */
package app.broadcast2

import com.norvirio.viewmodel.ListenViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class ScanTimeoutTask(private val viewModel: ListenViewModel) {
  suspend fun run() {
    delay(4_000)
    viewModel.uiState.update { current ->
      if (current.phase == ListenPhase.SCANNING) current.copy(phase = ListenPhase.FOUND) else current
    }
  }
}
