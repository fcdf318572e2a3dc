package app.broadcast2

import collectors.ConnectionJob
import com.norvirio.viewmodel.BroadcastViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the host channel's state, handing every value to a [ConnectionJob]
 * built from the session's display name, settings and encoded key.
 */
class HostSessionStarter(
    private val model: BroadcastViewModel,
    private val sessionName: String,
    private val config: HostUiState,
    private val code: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes or the coroutine held in sessionJob is cancelled.
        model.wifiDirectManager.state.collect(ConnectionJob(model, sessionName, config, code, 3))
    }
}
