/*
 * Holds the Wi-Fi Direct connection state and the platform handles used to set up and tear down a
 * session. State is published through a MutableStateFlow, and every error or teardown replaces it
 * with a new WifiDirectState. Fields and reportError are exposed for Java callers. Most teardown
 * steps swallow exceptions so that later steps still run.
 */
package app.wifidirect

import android.content.BroadcastReceiver
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.net.wifi.p2p.WifiP2pManager
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class WifiDirectManager(@JvmField val context: Context) {
    companion object {
        @JvmStatic fun reportError(manager: WifiDirectManager, message: String) = manager.reportError(message)
    }

    @JvmField val stateFlow = MutableStateFlow(WifiDirectState())
    val state: StateFlow<WifiDirectState> = stateFlow.asStateFlow()
    @JvmField val p2pManager: WifiP2pManager? = context.getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager?
    @JvmField val wifiManager: WifiManager? = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
    @JvmField val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * SupervisorJob keeps one failed child, such as a poll, from cancelling the others, and
     * Main.immediate runs them on the main thread.
     */
    @JvmField internal val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    @JvmField var channel: WifiP2pManager.Channel? = null
    @JvmField var statusReceiver: BroadcastReceiver? = null
    @JvmField var networkCallback: ConnectivityManager.NetworkCallback? = null
    @JvmField var session: Job? = null

    fun reportError(message: String) {
        Log.e("WifiDirect", message)
        stateFlow.value = WifiDirectState(WifiDirectPhase.ERROR, null, message, null)
    }

    fun disconnect() {
        session?.cancel()
        unregisterStatusReceiver()
        try {
            channel?.let { p2pManager?.removeGroup(it, null) }
        } catch (e: Exception) {
        }
        stateFlow.value = WifiDirectState()
    }

    fun releaseNetwork() {
        try {
            networkCallback?.let(connectivityManager::unregisterNetworkCallback)
        } catch (e: Exception) {
        }
        networkCallback = null
        try {
            // Passing null clears any process-wide network binding, so traffic follows the default
            // network again.
            connectivityManager.bindProcessToNetwork(null)
        } catch (e: Exception) {
        }
        stateFlow.value = WifiDirectState()
    }

    fun unregisterStatusReceiver() {
        statusReceiver?.let { runCatching { context.unregisterReceiver(it) } }
        // Cleared even when unregistering failed, so a repeated call does nothing.
        statusReceiver = null
    }

}
