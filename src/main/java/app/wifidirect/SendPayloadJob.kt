/*
 * Coroutine entry point that passes the address, JSON bytes and both forced values unchanged to
 * the engine's join call.
 */
package app.wifidirect

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.sendPayload(
    engine: WifiSyncEngine,
    host: String,
    port: Int,
    json: ByteArray,
    forcedBufferedIn: Int,
    forcedUnbufferedIn: Int,
) {
    engine.joinParticipant(host, port, json, forcedBufferedIn, forcedUnbufferedIn)
}
