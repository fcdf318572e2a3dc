package app.broadcast2

import com.norvirio.bluetooth.BroadcastForegroundService
import com.norvirio.viewmodel.BroadcastViewModel
import kotlinx.coroutines.CoroutineScope

/** Forwards every foreground-readiness update of the host service to the view model. */
class AwaitForegroundReady(
    private val model: BroadcastViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Tag 0 separates this collector from RefreshHostState, which passes 1 to the same
        // callback.
        BroadcastForegroundService.hostForegroundReady
            .collect(BroadcastSuspendLambda(model, 0))
    }
}
