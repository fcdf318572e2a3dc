/*
 * Repeatedly asks the platform for Wi-Fi Direct group details on the manager's scope until the
 * group is ready or the attempts run out.
 */
package app.wifidirect

import android.net.wifi.p2p.WifiP2pManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Starts [pollGroupInfo] on the manager's scope; the Java listener keeps the job as its session. */
fun launchGroupPoll(wifiDirect: WifiDirectManager, manager: WifiP2pManager, channel: WifiP2pManager.Channel, port: Int): Job =
    wifiDirect.scope.launch { pollGroupInfo(wifiDirect, manager, channel, port) }

suspend fun CoroutineScope.pollGroupInfo(
    wifiDirect: WifiDirectManager,
    manager: WifiP2pManager,
    channel: WifiP2pManager.Channel,
    generation: Int,
) {
    // Ten tries half a second apart allow about five seconds, and each reply goes to a new
    // handler.
    repeat(10) {
        delay(500)
        if (wifiDirect.stateFlow.value.phase == WifiDirectPhase.GROUP_READY) return
        manager.requestGroupInfo(channel, GroupInfoHandler(wifiDirect, generation))
    }
    // Reached only when no check saw GROUP_READY; reportError then replaces the state with an
    // ERROR state.
    if (wifiDirect.stateFlow.value.phase != WifiDirectPhase.GROUP_READY) {
        wifiDirect.reportError("The Wi-Fi group formed but Android never returned its name and password.")
    }
}
