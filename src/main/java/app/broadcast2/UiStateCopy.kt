package app.broadcast2

import app.wifidirect.ConnectionMode

/** Kotlin's named-argument copy of the Java [ListenUiState]. */
fun ListenUiState.copy(
    phase: ListenPhase = this.phase,
    sessions: List<Any?> = this.sessions,
    active: DiscoveredSession? = this.active,
    volume: Float = this.volume,
    latencyMs: Int = this.latencyMs,
    signal: Int = this.signal,
    pendingSession: DiscoveredSession? = this.pendingSession,
    pinEntry: String = this.pinEntry,
    pinError: Boolean = this.pinError,
    lockoutTotalMs: Long = this.lockoutTotalMs,
    lockoutRemainingMs: Long = this.lockoutRemainingMs,
): ListenUiState = ListenUiState(phase, sessions, active, volume, latencyMs, signal, pendingSession, pinEntry, pinError, lockoutTotalMs, lockoutRemainingMs)

/** Kotlin's named-argument copy of the Java [HostUiState]; leAudioSupported is always carried over. */
fun HostUiState.copy(
    phase: BroadcastPhase = this.phase,
    sessionName: String = this.sessionName,
    pinEnabled: Boolean = this.pinEnabled,
    maxListeners: Int = this.maxListeners,
    volume: Float = this.volume,
    displayCode: String = this.displayCode,
    pin: String = this.pin,
    qrPayload: String = this.qrPayload,
    listeners: List<Any?> = this.listeners,
    connectionMode: ConnectionMode = this.connectionMode,
    connectionModeReasons: List<Any?> = this.connectionModeReasons,
    wifiDirectHint: String? = this.wifiDirectHint,
    error: String? = this.error,
): HostUiState = HostUiState(phase, sessionName, pinEnabled, maxListeners, volume, displayCode, pin, qrPayload, listeners, leAudioSupported, connectionMode, connectionModeReasons, wifiDirectHint, error)
