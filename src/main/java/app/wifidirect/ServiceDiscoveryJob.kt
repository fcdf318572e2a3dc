/*
 * Restarts network service discovery every ten seconds until cancelled. Each round stops the old
 * listener, pauses 250 ms, then registers a fresh listener stored on the engine, and platform
 * errors are ignored.
 */
package app.wifidirect

import android.net.nsd.NsdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.runServiceDiscovery(engine: WifiSyncEngine) {
    while (isActive) {
        delay(10_000)
        runCatching { engine.discoveryListener?.let(engine.nsdManager::stopServiceDiscovery) }
        delay(250)
        if (isActive) {
            val listener = ServiceDiscoveryListener(engine).also { engine.discoveryListener = it }
            runCatching { engine.nsdManager.discoverServices("_norvirio._tcp.", NsdManager.PROTOCOL_DNS_SD, listener) }
        }
    }
}
