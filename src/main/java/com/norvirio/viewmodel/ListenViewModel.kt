/*
 * Drives the listener side of a shared session: scanning, joining from a QR link or a discovered
 * entry, PIN entry for locked sessions, volume and cleanup. All screen state lives in one
 * ListenUiState flow, which each method changes with copy. Every join goes through connect. It
 * starts a foreground service and watches the sync engine's state to move the phase to LISTENING
 * or ERROR. It then either requests the host's Wi-Fi network or joins the sync host directly.
 * Locked sessions wait as pendingSession until six PIN digits are typed and submitCode decrypts
 * their payload.
 */
package com.norvirio.viewmodel

import android.app.Application
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.broadcast.BroadcastManager
import app.broadcast2.CountdownTask
import app.broadcast2.DiscoveredSession
import app.broadcast2.ListenPhase
import app.broadcast2.ListenSessionCallback
import app.broadcast2.ListenSetup
import app.broadcast2.ListenUiState
import app.broadcast2.ScanTimeoutTask
import app.broadcast2.StartListenTask
import app.broadcast2.copy
import app.brilario.LockedOut
import app.brilario.BrilaRioCodec
import app.ui.screens.ScanResultHandler
import app.wifidirect.JoinNetworkCallback
import app.wifidirect.WifiDirectManager
import app.wifidirect.WifiDirectPhase
import app.wifidirect.WifiDirectState
import app.wifidirect.SessionState
import app.wifidirect.WifiSyncEngine
import com.norvirio.bluetooth.BroadcastForegroundService
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ListenViewModel(application: Application) : AndroidViewModel(application) {
    val discovery = BroadcastManager(application.applicationContext)
    @JvmField val sessionClient = WifiSyncEngine(application.applicationContext)
    val wifiJoiner = WifiDirectManager(application.applicationContext)
    @JvmField val inviteParser = BrilaRioCodec()
    /**
     * Every method changes this through update, which applies each copy atomically, so concurrent
     * updates don't lose each other's fields.
     */
    private val _uiState = MutableStateFlow(ListenUiState())
    @JvmField val uiState = _uiState
    /**
     * Holds the engine-state collector started by the latest connect; connect cancels the previous
     * one first, so only one collector writes the phase.
     */
    var collectionJob: Job? = null

    init {
        viewModelScope.launch { StartListenTask(this@ListenViewModel).run() }
    }

    fun startScan() {
        // Sessions are cleared before scanning starts, so entries from an earlier scan don't stay
        // listed.
        _uiState.update { it.copy(phase = ListenPhase.SCANNING, sessions = emptyList()) }
        // Each start sits in its own runCatching, so a failure in one doesn't stop the other or
        // the timeout task launched below.
        runCatching { discovery.startScan() }
        // Participant-mode discovery on the sync engine, reporting back to this view model.
        runCatching {
            val startListenProtocol = ListenSetup(this)
            sessionClient.startParticipant(startListenProtocol, ScanResultHandler(this, 1))
        }
        viewModelScope.launch { ScanTimeoutTask(this@ListenViewModel).run() }
    }

    fun handleUri(uri: String) {
        val payload = BrilaRioCodec.parseJoinUri(uri)
        // A link that parseJoinUri can't read gives null and sets ERROR without connecting.
        if (payload == null) { _uiState.update { it.copy(phase = ListenPhase.ERROR) }; return }
        // A blank name falls back to "Shared Session", and a blank host IP is stored as null
        // rather than as an empty string.
        val session = DiscoveredSession(payload.sessionCode, payload.name.takeIf { it.isNotBlank() } ?: "Shared Session", "QR invite", payload.locked, payload.secret, null, payload.protocolVersion, payload.hostIp?.takeIf { it.isNotBlank() }, payload.port, null, 0)
        // A locked invite waits as pendingSession with an empty PIN; an unlocked one connects at
        // once with its Base64-decoded payload.
        if (session.locked) _uiState.update { it.copy(pendingSession = session, pinEntry = "", pinError = false) }
        else connect(session, decodePayload(session))
    }

    fun connect(session: DiscoveredSession, payload: ByteArray?) {
        // A null payload, from a locked, blank or undecodable invite, ends in ERROR and clears the
        // pending session.
        if (payload == null) { _uiState.update { it.copy(phase = ListenPhase.ERROR, pendingSession = null) }; return }
        _uiState.update { it.copy(active = session, phase = ListenPhase.CONNECTING, pendingSession = null) }
        runCatching {
            val app = getApplication<Application>()
            val intent = Intent(app, BroadcastForegroundService::class.java)
                .putExtra("session_name", session.name)
                .putExtra("role", "listener")
            // The service start sits in runCatching, so the join still proceeds if the platform
            // refuses it.
            ContextCompat.startForegroundService(app, intent)
        }
        // The engine's later progress shows here: streaming is LISTENING, with its buffer as latency.
        collectionJob?.cancel()
        collectionJob = viewModelScope.launch {
            // drop(1) skips the first value the engine flow emits, so only later changes set
            // LISTENING or ERROR; any other engine phase leaves the phase at CONNECTING.
            sessionClient.uiStateWrapper.drop(1).collect { sync ->
                if (sync.phase == SessionState.STREAMING) _uiState.update { it.copy(phase = ListenPhase.LISTENING, latencyMs = sync.bufferMs, signal = 4) }
                else if (sync.phase == SessionState.ERROR) _uiState.update { it.copy(phase = ListenPhase.ERROR) }
            }
        }
        val encodedPayload = payload
        val joinInfo = session.wifiDirect
        // Sessions carrying Wi-Fi join details connect through the host's network; all others need
        // a sync host and a positive port.
        if (joinInfo != null) {
            val callback = ListenSessionCallback(this, encodedPayload, session)
            val ssid = joinInfo.ssid
            // Use WifiNetworkSpecifier to join the host's hotspot/AP
            wifiJoiner.stateFlow.value = WifiDirectState(
                WifiDirectPhase.JOINING,
                joinInfo,
                "Connecting to $ssid", null
            )
            // JOINING is published before the request so the UI shows progress; an exception while
            // building or requesting the network goes to reportError instead of escaping connect.
            try {
                val specifier = android.net.wifi.WifiNetworkSpecifier.Builder()
                    .setSsid(ssid)
                    .setWpa2Passphrase(joinInfo.passphrase)
                    .build()
                val request = android.net.NetworkRequest.Builder()
                    .addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
                    .setNetworkSpecifier(specifier)
                    .build()
                // JoinNetworkCallback receives the ListenSessionCallback built above, which holds
                // this view model, the payload and the session.
                val joinNetworkCallback = JoinNetworkCallback(wifiJoiner, callback, joinInfo)
                wifiJoiner.networkCallback = joinNetworkCallback
                wifiJoiner.connectivityManager.requestNetwork(request, joinNetworkCallback)
            } catch (e: Exception) {
                WifiDirectManager.reportError(wifiJoiner, "join error: ${e.message}")
            }
        } else {
            val syncHost = session.syncHost
            // Example: a syncHost with syncPort 0 fails this check and sets ERROR without calling
            // joinHost.
            if (syncHost != null && session.syncPort > 0) {
                sessionClient.joinHost(syncHost, session.syncPort, encodedPayload, session.protocolVersion)
            } else {
                _uiState.update { it.copy(phase = ListenPhase.ERROR) }
            }
        }
    }

    fun onPinDigit(digit: Int) {
        val entry = _uiState.value.pinEntry
        // At most six digits are kept; any further press is ignored.
        if (entry.length >= 6) return
        _uiState.update { it.copy(pinEntry = entry + digit, pinError = false) }
        // entry holds the text from before this digit, so length 5 means six digits now exist. For
        // example, "12345" plus 6 submits "123456".
        if (entry.length == 5) submitCode()
    }

    /** Tries the typed PIN on the pending session's key: connects, or shows a wrong PIN or the lockout. */
    fun submitCode() {
        val state = _uiState.value
        val session = state.pendingSession ?: return
        // The decrypt result picks the branch: a ByteArray is the decoded payload, LockedOut
        // carries a wait, and anything else counts as a wrong PIN.
        when (val result = inviteParser.decrypt(state.pinEntry, session.encPayload)) {
            is ByteArray -> connect(session, result)
            is LockedOut -> {
                // Total and remaining both start at waitMs, and CountdownTask is launched with the
                // same wait.
                _uiState.update { it.copy(pinEntry = "", pinError = false, lockoutTotalMs = result.waitMs, lockoutRemainingMs = result.waitMs) }
                viewModelScope.launch { CountdownTask(result.waitMs, this@ListenViewModel).run() }
            }
            else -> _uiState.update { it.copy(pinEntry = "", pinError = true) }
        }
    }

    fun setVolume(volume: Float) {
        _uiState.update { it.copy(volume = volume) }
        sessionClient.volume = volume
        // The volume goes to the screen state, to the engine's stored value and to whichever of
        // the two tracks exist; a null track is skipped.
        sessionClient.audioTrack?.setVolume(volume)
        sessionClient.jitterBuffer?.track?.setVolume(volume)
    }

    override fun onCleared() {
        // Each cleanup runs in its own runCatching, so a failure in one doesn't skip the others;
        // engine teardown runs before its scope is cancelled.
        runCatching {
            sessionClient.teardown()
            sessionClient.scope.cancel()
        }
        runCatching { wifiJoiner.releaseNetwork() }
        runCatching { discovery.stopBroadcast() }
    }

    companion object {
        /** norvirio://join links handed over by MainActivity; the last one waits for the view model. */
        @JvmField val joinLinks = MutableSharedFlow<String>(replay = 1)
    }

    /**
     * A blank payload gives null, as does a locked session, whose payload needs the PIN. Invalid
     * Base64 throws inside runCatching and also gives null, which connect turns into ERROR.
     */
    fun decodePayload(session: DiscoveredSession): ByteArray? =
        if (session.encPayload.isBlank()) null else runCatching { if (session.locked) null else java.util.Base64.getDecoder().decode(session.encPayload) }.getOrNull()
}
