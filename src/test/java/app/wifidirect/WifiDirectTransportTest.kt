/*
 * Robolectric tests of the Wi-Fi Direct path. Host tests run HostSessionStarter on the view
 * model's scope and feed a bound port through BroadcastCallback(vm, 1). They then drive
 * WifiP2pManager through its shadow into GROUP_READY or ERROR and check both the manager state and
 * the uiState the screen reads. The listener test connects a ListenViewModel to a loopback
 * ServerSocket and fires the ConnectivityManager callbacks by hand. Before each test the
 * group-owner address property is set to loopback, which is the address the expected join info
 * carries.
 */
package app.wifidirect

import android.net.NetworkRequest
import android.net.wifi.WifiNetworkSpecifier
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.broadcast2.DiscoveredSession
import app.broadcast2.HostSessionStarter
import app.brilario.BrilaRioCodec
import app.brilario.BrilaRioData
import app.ui.screens.BroadcastCallback
import com.norvirio.viewmodel.BroadcastViewModel
import com.norvirio.viewmodel.ListenViewModel
import java.net.InetAddress
import java.net.ServerSocket
import java.net.SocketTimeoutException
import java.time.Duration
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.WifiP2pGroupBuilder

@RunWith(RobolectricTestRunner::class)
class WifiDirectTransportTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before fun pointGroupOwnerAtLoopback() { System.setProperty("norvirio.groupOwnerAddress", "127.0.0.1") }

    /**
     * Advances the main looper's clock by ms and runs every task due by then. idle(0) runs only
     * the tasks already due.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Host side, as StartBroadcastTask joins it: the bound port reaches BroadcastCallback 1 while HostSessionStarter collects. */
    private fun hostWithStarter(): BroadcastViewModel {
        val vm = BroadcastViewModel(app)
        val config = vm.uiState.value
        // launch returns at once. The starter keeps running on viewModelScope, so it lives until
        // the view model is cleared.
        vm.viewModelScope.launch { HostSessionStarter(vm, "AB3K9", config, "c2VjcmV0").invoke(this) }
        return vm
    }

    @Test fun hostGroupIsPublishedAndTheJoinLinkCarriesIt() {
        val vm = hostWithStarter()
        val mgr = vm.wifiDirectManager
        // The port 4242 reappears as the port of the expected WifiDirectJoinInfo and the parsed
        // link.
        BroadcastCallback(vm, 1).invoke(4242)
        assertEquals(WifiDirectPhase.CREATING_GROUP, mgr.state.value.phase)
        // The group exists only from this point, after the request has been made, which is why the
        // phase read just above is still CREATING_GROUP. The manager sees the group once the
        // looper has run for 1500 ms.
        shadowOf(mgr.p2pManager).setGroupInfo(mgr.channel, WifiP2pGroupBuilder.newBuilder().setNetworkName("DIRECT-ab").setPassphrase("secretpw").build())
        idle(1500)
        assertEquals(WifiDirectState(WifiDirectPhase.GROUP_READY, WifiDirectJoinInfo("DIRECT-ab", "secretpw", "127.0.0.1", 4242), null, null), mgr.state.value)
        // The payload is checked by parsing it back with parseJoinUri, so this check does not
        // depend on the link's field order or escaping.
        assertEquals(BrilaRioData("AB3K9", "NorviRio", false, "c2VjcmV0", "DIRECT-ab", "secretpw", "127.0.0.1", 4242, 3), BrilaRioCodec.parseJoinUri(vm.uiState.value.qrPayload))
        assertEquals("Wi-Fi Direct group DIRECT-ab is ready", vm.uiState.value.wifiDirectHint)
    }

    @Test fun wifiOffOrCreateGroupFailureShowsTheError() {
        val vm = hostWithStarter()
        val mgr = vm.wifiDirectManager
        @Suppress("DEPRECATION") mgr.wifiManager!!.setWifiEnabled(false)
        BroadcastCallback(vm, 1).invoke(4242)
        // With Wi-Fi off, the ERROR state is already set right after invoke, with no idling, and
        // it carries a null code.
        assertEquals(WifiDirectState(WifiDirectPhase.ERROR, null, "Wi-Fi is off. Turn on Wi-Fi so NorviRio can create its group", null), mgr.state.value)

        @Suppress("DEPRECATION") mgr.wifiManager!!.setWifiEnabled(true)
        BroadcastCallback(vm, 1).invoke(4242)
        // setNextActionFailure applies only to the next action. Running exactly one task first
        // makes the failure hit createGroup; set earlier, it would hit removeGroup instead.
        shadowOf(Looper.getMainLooper()).runOneTask() // removeGroup answers; createGroup is next
        shadowOf(mgr.p2pManager).setNextActionFailure(2)
        idle(0)
        val busy = "Couldn't create the Wi-Fi group: the Wi-Fi Direct radio is busy; another app or a previous session may still hold it."
        // The failure reason passed to the shadow, 2, ends up as the state's last field, and the
        // message is copied into uiState.wifiDirectHint.
        assertEquals(WifiDirectState(WifiDirectPhase.ERROR, null, busy, 2), mgr.state.value)
        assertEquals(busy, vm.uiState.value.wifiDirectHint)
    }

    @Test fun listenerJoinsTheGroupNetworkAndTheHostOnce() {
        // The 5 s timeout lets the first accept wait for the listener's connection.
        val host = ServerSocket(0, 4, InetAddress.getByName("127.0.0.1")).apply { soTimeout = 5000 }
        val vm = ListenViewModel(app)
        val join = WifiDirectJoinInfo("DIRECT-ab", "secretpw", "127.0.0.1", host.localPort)
        vm.connect(DiscoveredSession("AB3K9", "Kitchen", "QR invite", false, "c2VjcmV0", null, 3, null, 0, join, 0), byteArrayOf(1, 2, 3))

        val cm = vm.wifiJoiner.connectivityManager
        val callback = shadowOf(cm).networkCallbacks.single() as JoinNetworkCallback
        val registrations = ShadowConnectivityManager::class.java.getDeclaredField("networkCallbacks").apply { isAccessible = true }.get(null) as Map<*, *>
        // The NetworkRequest behind the callback is read by reflection from the shadow's static
        // registration map and then the registration's private request field.
        val request = registrations[callback]!!.let { r -> r.javaClass.getDeclaredField("request").apply { isAccessible = true }.get(r) } as NetworkRequest
        // The specifier built from the join info must carry exactly the same SSID and WPA2
        // passphrase as one built here.
        assertEquals(WifiNetworkSpecifier.Builder().setSsid("DIRECT-ab").setWpa2Passphrase("secretpw").build(), request.networkSpecifier)

        val network = ShadowNetwork.newInstance(7)
        callback.onAvailable(network)
        // A second onAvailable must not bind again or open a second connection to the host.
        callback.onAvailable(network)
        assertEquals(network, cm.boundNetworkForProcess)
        assertEquals(WifiDirectState(WifiDirectPhase.JOINED, join, "Joined", null), vm.wifiJoiner.state.value)
        val peer = host.accept()
        host.soTimeout = 300
        // The second accept is expected to time out after 300 ms. Any connection reaching it means
        // the host was joined twice.
        try { host.accept(); throw AssertionError("joinHost ran twice") } catch (e: SocketTimeoutException) {}

        callback.onUnavailable()
        // After onUnavailable the state drops the join info and becomes ERROR, even though the
        // callback had already reported JOINED.
        assertEquals(WifiDirectState(WifiDirectPhase.ERROR, null, "Couldn't join the host's Wi-Fi group", null), vm.wifiJoiner.state.value)
        vm.wifiJoiner.releaseNetwork()
        // releaseNetwork both unbinds the process from the network and unregisters the callback.
        assertNull(cm.boundNetworkForProcess)
        assertTrue(shadowOf(cm).networkCallbacks.isEmpty())
        // The client side is torn down before the test closes its own sockets.
        vm.sessionClient.teardown()
        peer.close(); host.close()
    }
}
