package app.wifidirect

/** Kotlin's named-argument copy of the Java [WifiSyncState]; the role is always carried over. */
fun WifiSyncState.copy(
    phase: SessionState = this.phase,
    peers: Int = this.peers,
    clockOffsetMs: Long = this.clockOffsetMs,
    bufferMs: Int = this.bufferMs,
    syncErrorMs: Int = this.syncErrorMs,
    jitterMs: Int = this.jitterMs,
    message: String? = this.message,
): WifiSyncState = WifiSyncState(role, phase, peers, clockOffsetMs, bufferMs, syncErrorMs, jitterMs, message)
