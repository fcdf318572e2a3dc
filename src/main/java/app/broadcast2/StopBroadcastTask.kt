package app.broadcast2

import android.app.Application
import android.content.Intent
import com.norvirio.bluetooth.BroadcastForegroundService
import com.norvirio.viewmodel.BroadcastViewModel
import kotlinx.coroutines.delay

internal class StopBroadcastTask(private val viewModel: BroadcastViewModel) {
  suspend fun run() {
    delay(STOP_EDGE_DELAY_MS)
    // Each step swallows its own failure, so a throw still lets the later steps, including the
    // service stop request, run.
    runCatching { viewModel.sessionHost.stopBroadcast() }
    runCatching { viewModel.wifiDirectManager.disconnect() }
    runCatching { viewModel.wifiSync.teardown() }
    runCatching {
      val context = viewModel.getApplication<Application>()
      context.startService(
        Intent(context, BroadcastForegroundService::class.java).apply {
          action = "com.norvirio.action.STOP"
        },
      )
    }
  }

  internal companion object {
    private const val STOP_EDGE_DELAY_MS = 350L
  }
}
