/*
 * Runs the whole host start in a fixed order: session key, PIN, display name and join payload
 * first, then the foreground service, then the transport, then the published state and the
 * background collectors. The transport step has its own catch that retries with Wi-Fi Sync. An
 * exception from any other step skips everything after it and publishes ERROR. The three job
 * fields on the model are each cancelled before being replaced, so a repeated start leaves only
 * one collector per stream.
 */
package app.broadcast2

import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.ui.screens.BroadcastCallback
import com.norvirio.bluetooth.BroadcastForegroundService
import com.norvirio.viewmodel.BroadcastViewModel
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.wifidirect.ConnectionMode
import app.wifidirect.NoOpIntegerCallback
import app.wifidirect.WifiHostConfig
import app.brilario.BrilaRioCodec

/**
 * Starts a broadcast: generates the session key and join payload, brings the
 * foreground service up as host, starts the selected transport (falling back to
 * Wi-Fi Sync when it fails) and publishes the resulting state. Any failure is
 * published as an error state.
 */
class StartBroadcastTask(
    private val model: BroadcastViewModel,
    private val config: HostUiState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Fresh 16-byte session key; with a PIN enabled it is encrypted under a
            // random six-digit PIN, otherwise it is sent as plain Base64.
            val keyBytes = ByteArray(16).also(model.codec.random::nextBytes)
            // nextInt(1_000_000) yields 0..999999 and "%06d" pads it, so 4217 becomes "004217".
            // Without a PIN the value is empty and is published as such.
            val pinValue = if (config.pinEnabled)
                "%06d".format(model.codec.random.nextInt(1_000_000)) else ""
            // The same display name is reused as displayCode, in the join URI, in the host config
            // and by the session starter.
            val displayName = BroadcastViewModel.randomToken(3) + "·" + BroadcastViewModel.randomToken(2)
            val encoded = if (config.pinEnabled) model.codec.encrypt(pinValue, keyBytes)
            else Base64.getEncoder().encodeToString(keyBytes)
            val qrPayload = BrilaRioCodec.buildJoinUri(
                displayName,
                config.sessionName,
                config.pinEnabled,
                encoded!!,
                null,
                null,
                null,
                0,
                3,
            )

            // Start the foreground service as host and wait for it to reach the foreground.
            val app = model.getApplication<Application>()
            val intent = Intent(app, BroadcastForegroundService::class.java)
                .putExtra("session_name", config.sessionName)
                .putExtra("role", "host")
            ContextCompat.startForegroundService(app, intent)
            // This waits up to 5000 ms. A timeout only logs a warning and the start carries on.
            if (!BroadcastForegroundService.awaitHostForeground(5000L)) {
                Log.w(
                    "BroadcastVM",
                    "foreground service never reached the foreground; capture may be refused",
                )
            }

            // The selection carries the chosen mode plus an optional report whose reasons are
            // published below.
            val selection = model.transportSelector.resolveConnectionMode()
            var transport = selection.mode
            val hostConfig = WifiHostConfig(config.sessionName, displayName, config.pinEnabled, encoded, keyBytes)
            try {
                // The branch is picked by ordinal, so reordering the ConnectionMode constants
                // changes which transport each branch starts.
                when (transport.ordinal) {
                    0 -> model.sessionHost.startBroadcast(config.sessionName, keyBytes, model.resultCode, model.resultData)
                    1 -> {
                        model.wifiSync.startHosting(hostConfig, model.resultCode, model.resultData, BroadcastCallback(model, 1)::invoke)
                        // Cancelling first keeps a previous session's collector from feeding
                        // ConnectionJob alongside the new one.
                        model.sessionJob?.cancel()
                        model.sessionJob = model.viewModelScope.launch {
                            HostSessionStarter(model, displayName, config, encoded).invoke(this)
                        }
                    }
                    2 -> model.wifiSync.startHosting(hostConfig, model.resultCode, model.resultData, NoOpIntegerCallback()::invoke)
                    else -> throw NoWhenBranchMatchedException()
                }
            } catch (e: Throwable) {
                // transport is a var so the published connectionMode shows the fallback, not the
                // mode that failed.
                Log.w("BroadcastVM", "transport $transport failed (${e.message}); falling back to Wi-Fi Sync")
                transport = ConnectionMode.WIFI_SYNC
                // A failing fallback reaches the outer catch, which publishes ERROR.
                model.wifiSync.startHosting(hostConfig, model.resultCode, model.resultData, NoOpIntegerCallback()::invoke)
            }

            // Listeners are reset because a new session starts with none.
            model.uiState.update {
                it.copy(
                    phase = BroadcastPhase.ACTIVE,
                    displayCode = displayName,
                    pin = pinValue,
                    qrPayload = qrPayload,
                    listeners = emptyList(),
                    connectionMode = transport,
                    connectionModeReasons = selection.report?.reasons ?: emptyList(),
                )
            }
            // This job forwards foreground readiness to the model, and the job at 154 forwards
            // Wi-Fi Sync state. Both replace any earlier run.
            model.connectionJob?.cancel()
            model.connectionJob = model.viewModelScope.launch {
                AwaitForegroundReady(model).invoke(this)
            }
            model.wifiStateJob?.cancel()
            model.wifiStateJob = model.viewModelScope.launch {
                RefreshHostState(model).invoke(this)
            }
        } catch (e: Exception) {
            Log.e("BroadcastVM", "startBroadcast failed", e)
            // A message-less exception publishes a null error.
            model.uiState.update { it.copy(phase = BroadcastPhase.ERROR, error = e.message) }
        }
    }
}
