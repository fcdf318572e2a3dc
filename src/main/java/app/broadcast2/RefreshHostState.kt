package app.broadcast2

import com.norvirio.viewmodel.BroadcastViewModel
import kotlinx.coroutines.CoroutineScope

/** Forwards every Wi-Fi Sync state update to the view model. */
class RefreshHostState(
    private val model: BroadcastViewModel,
) {
    /**
     * Runs until cancelled; StartBroadcastTask keeps this job in wifiStateJob.
     */
    suspend operator fun invoke(scope: CoroutineScope): Unit =
        model.wifiSync.uiStateWrapper.collect(BroadcastSuspendLambda(model, 1))
}
