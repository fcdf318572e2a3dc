/*
 * Collects Wi-Fi Direct state changes for one broadcast and turns each into an update of the view
 * model's host UI state. The display name, session settings, code and protocol version are fixed
 * when the collector is built and are reused for every emission.
 */
package collectors

import app.broadcast2.HostUiState
import app.broadcast2.copy
import app.brilario.BrilaRioCodec
import app.wifidirect.WifiDirectPhase
import app.wifidirect.WifiDirectState
import com.norvirio.viewmodel.BroadcastViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Follows the host's Wi-Fi Direct group: once it is ready, the join link (and so the QR code) also
 * carries the group's SSID, passphrase, owner address and port, so a listener can join the group
 * first; a group error is shown as the Wi-Fi Direct hint.
 */
class ConnectionJob(
    private val model: BroadcastViewModel,
    private val displayName: String,
    private val config: HostUiState,
    private val code: String,
    private val protocolVersion: Int,
) : FlowCollector<WifiDirectState> {
    override suspend fun emit(value: WifiDirectState) {
        val join = value.join
        // Both the ready phase and join details are needed. A ready state without join data, and
        // every phase other than ready or error, leave the UI state untouched.
        if (value.phase == WifiDirectPhase.GROUP_READY && join != null) {
            val qrPayload = BrilaRioCodec.buildJoinUri(
                displayName,
                config.sessionName,
                config.pinEnabled,
                code,
                join.ssid,
                join.passphrase,
                join.hostIp,
                join.port,
                protocolVersion,
            )
            // update applies the change against the current value, so fields that other code
            // changed between emissions are kept.
            model.uiState.update {
                it.copy(qrPayload = qrPayload, wifiDirectHint = "Wi-Fi Direct group ${join.ssid} is ready")
            }
        } else if (value.phase == WifiDirectPhase.ERROR) {
            // The message may be null, which clears the hint rather than keeping the old one.
            model.uiState.update { it.copy(wifiDirectHint = value.message) }
        }
    }
}
