/*
 * Waits for the foreground service's readiness flow to emit true, giving false once ms elapse, or
 * at once if ms is zero or negative.
 */
package app.broadcast

import com.norvirio.bluetooth.BroadcastForegroundService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class TimeoutWaiter {

    suspend fun awaitWithTimeout(ms: Long): Boolean {
        return withTimeoutOrNull(ms) {
            BroadcastForegroundService.hostForegroundReady.first { it }
        } ?: false
    }
}
