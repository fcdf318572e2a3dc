/*
 * End-to-end Robolectric tests of the listen flow. Each test starts MainActivity, sometimes with a
 * join link, drives it with ShellCommands text commands, and checks both ListenViewModel's uiState
 * and the node tree that ShellCommands.find searches. Discovery is played by calling the listeners
 * registered with the shadow NSD manager. Hosts are loopback ServerSockets, so a connection
 * attempt shows up as an accepted socket. joinLinks is reached through the class rather than an
 * instance, so after each test its replay cache is reset and the view models are cleared.
 */
package com.norvirio

import android.bluetooth.BluetoothManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.net.nsd.NsdServiceInfo
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.broadcast2.DiscoveredSession
import app.broadcast2.ListenPhase
import app.broadcast2.ListenUiState
import app.broadcast2.copy
import app.brilario.BrilaRioCodec
import app.wifidirect.SessionState
import app.wifidirect.WifiDirectJoinInfo
import com.norvirio.viewmodel.ListenViewModel
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The listen jobs of issue 4, driven through MainActivity and the shell's commands as a person would.
 * app.brilario is instrumented so that the codec's lockout clock moves with the main looper's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.brilario"])
class ListenTest {
    private lateinit var activity: MainActivity
    /**
     * Looked up again on every access, so it always returns the current activity's instance. It
     * can be used only after open().
     */
    private val vm get() = ViewModelProvider(activity)[ListenViewModel::class.java]
    /**
     * Reads uiState afresh on every access, so each assertion sees the latest value.
     */
    private val state get() = vm.uiState.value as ListenUiState
    private val nsd get() = shadowOf(vm.sessionClient.nsdManager)
    /**
     * Bytes 0 to 15, for example key[3] == 3. Tests encrypt this key with a PIN for locked
     * sessions and use it to compute the expected HMAC.
     */
    private val key = ByteArray(16) { it.toByte() }

    /**
     * single() fails if the app registered no discovery for the service type, or more than one.
     */
    private fun discovery() = nsd.getDiscoveryListeners("_norvirio._tcp.")!!.single()
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun does(line: String) { assertNull(ShellCommands.run(activity, line)); idle() }
    private fun shows(text: String) = ShellCommands.find(H.p_2.root()) { it.text == text } != null

    private fun open(link: String? = null) {
        // Set before the activity exists, so the loopback group-owner address is in place when the
        // view models are created.
        System.setProperty("norvirio.groupOwnerAddress", "127.0.0.1")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
            "android.permission.BLUETOOTH_ADVERTISE", "android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.NEARBY_WIFI_DEVICES")
        // With a link the intent becomes ACTION_VIEW carrying that link as data; without one it
        // stays a plain ACTION_MAIN.
        val intent = Intent(Intent.ACTION_MAIN).apply { if (link != null) { action = Intent.ACTION_VIEW; data = Uri.parse(link) } }
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        // Every test starts past the agreement screen, and the commands that follow rely on that.
        does("tap Agree & Continue")
    }

    /** A host announcing itself on NSD: found, then resolved to 127.0.0.1:[port]. */
    private fun announce(name: String, port: Int, locked: Boolean, enc: String): NsdServiceInfo {
        // Mirrors NSD's two steps: the service is first found, then resolved. Only the resolved
        // info carries the host, the port and the locked, enc and pv attributes. The prefixed
        // service name is listed without its prefix, as Kitchen.
        val found = NsdServiceInfo().apply { serviceName = name; serviceType = "_norvirio._tcp." }
        discovery().onServiceFound(found)
        val resolved = NsdServiceInfo().apply {
            serviceName = name; serviceType = "_norvirio._tcp."; host = InetAddress.getByName("127.0.0.1"); this.port = port
            setAttribute("locked", if (locked) "1" else "0"); setAttribute("enc", enc); setAttribute("pv", "3")
        }
        nsd.getResolveListeners(found)!!.single().onServiceResolved(resolved)
        idle()
        return found
    }

    @After
    fun close() {
        // joinLinks replays to new collectors, so a link left in its cache would reach the next
        // test's collector.
        ListenViewModel.joinLinks.resetReplayCache()
        // A test that failed before open() leaves activity unset, and without this guard the
        // clean-up would throw.
        if (::activity.isInitialized) activity.viewModelStore.clear()
    }

    @Test
    fun scanListsResolvedSessionsDropsLostOnesAndEndsInFoundAfterFourSeconds() {
        open()
        does("tap Listen")
        assertEquals(ListenPhase.SCANNING, state.phase)
        val kitchen = announce("NorviRio-Kitchen", 40123, false, "a2V5")
        assertEquals(listOf("Kitchen"), state.sessions.map { (it as DiscoveredSession).name })
        assertTrue(shows("Kitchen"))
        // A lost service must disappear from both the state and the screen.
        discovery().onServiceLost(kitchen)
        idle()
        assertTrue(state.sessions.isEmpty())
        assertFalse(shows("Kitchen"))

        does("tap Scan Again")
        // Scan Again restarts the timer. At 3,900 ms the phase is still SCANNING; another 100 ms,
        // 4,000 ms in all, brings FOUND and the empty message.
        idle(3_900)
        assertEquals(ListenPhase.SCANNING, state.phase)
        idle(100)
        assertEquals(ListenPhase.FOUND, state.phase)
        assertTrue(shows("No sessions found"))
    }

    @Test
    fun tappingALockedRowOpensThePinSheetAndAnOpenRowConnects() {
        // Port 0 picks a free local port, and the backlog of 1 is enough for the single expected
        // connection.
        ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { host ->
            open()
            does("tap Listen")
            // Attic is locked, and its enc is the key encrypted with PIN 123456. Kitchen is open
            // and announces the raw key in Base64.
            announce("NorviRio-Attic", 40124, true, BrilaRioCodec().encrypt("123456", key))
            announce("NorviRio-Kitchen", host.localPort, false, Base64.getEncoder().encodeToString(key))
            does("tap Attic")
            assertEquals("Attic", state.pendingSession?.name)
            assertTrue(shows("Enter PIN"))
            // The sheet takes the taps: its 0 key, not a row's listener count "0" behind it.
            does("tap 0")
            assertEquals("0", state.pinEntry)
            does("tap ⌫")
            assertEquals("", state.pinEntry)
            // While the PIN sheet is open, a row behind it cannot be tapped: run returns this
            // message instead of null.
            assertEquals("no \"Kitchen\" to tap on screen", ShellCommands.run(activity, "tap Kitchen"))

            // The sheet is closed by writing the state directly rather than through a command.
            vm.uiState.value = state.copy(pendingSession = null)
            idle()
            does("tap Kitchen")
            assertNull(state.pendingSession)
            assertEquals("Kitchen", state.active?.name)
            assertEquals(ListenPhase.CONNECTING, state.phase)
            assertTrue(shows("Connecting to Kitchen…"))
            // The service started for the session carries the role extra "listener".
            assertEquals("listener", shadowOf(activity.application).nextStartedService.getStringExtra("role"))
            host.soTimeout = 5_000
            // The accept succeeds only if the listener really opened a TCP connection to the
            // announced port.
            host.accept().close()
        }
    }

    @Test
    fun scannedQrCodesJoinOverWifiDirectOrAsALinkAndOtherTextIsAnError() {
        open()
        does("tap Listen")
        does("tap Scan QR Code")
        does("scan " + BrilaRioCodec.buildJoinUri("AB3", "Kitchen", true, "c2VjcmV0", "DIRECT-xy", "pass", "127.0.0.1", 40123, 3))
        // A link that carries an SSID and a passphrase gives a pending session with that
        // WifiDirectJoinInfo and the host label "Wi-Fi Direct".
        assertEquals(WifiDirectJoinInfo("DIRECT-xy", "pass", "127.0.0.1", 40123), state.pendingSession?.wifiDirect)
        assertEquals("Wi-Fi Direct", state.pendingSession?.host)

        // Each scan starts from a fresh ListenUiState, so nothing from the previous scan is left
        // in the assertions.
        vm.uiState.value = ListenUiState()
        idle()
        does("tap Scan QR Code")
        does("scan " + BrilaRioCodec.buildJoinUri("CD4", "Attic", true, "c2VjcmV0", null, null, "127.0.0.1", 40123, 3))
        // A link without the Wi-Fi Direct fields is labelled "QR invite" instead.
        assertEquals("QR invite", state.pendingSession?.host)
        assertEquals("Attic", state.pendingSession?.name)

        // Plain text and a link without a code, which parseJoinUri turns into null, both end in
        // ERROR with the same message.
        for (text in listOf("hello", "norvirio://join?name=Kitchen&pv=3")) {
            vm.uiState.value = ListenUiState()
            idle()
            does("tap Scan QR Code")
            does("scan $text")
            assertEquals(ListenPhase.ERROR, state.phase)
            assertTrue(shows("Could not join the session. Scan again or use the QR code."))
        }
    }

    @Test
    fun aJoinLinkOpensListenWithThePinSheet() {
        open(BrilaRioCodec.buildJoinUri("AB3", "Kitchen", true, "c2VjcmV0", null, null, "127.0.0.1", 40123, 3))
        // The selected node with text Listen shows that the link opened the Listen tab.
        assertTrue(ShellCommands.find(H.p_2.root()) { it.text == "Listen" && it.selected } != null)
        assertEquals("Kitchen", state.pendingSession?.name)
        assertTrue(shows("Enter PIN"))

        // A later link reaches handleUri through the flow that StartListenTask collects.
        ListenViewModel.joinLinks.tryEmit(BrilaRioCodec.buildJoinUri("CD4", "Attic", true, "c2VjcmV0", null, null, "127.0.0.1", 40123, 3))
        idle()
        assertEquals("Attic", state.pendingSession?.name)
    }

    @Test
    fun pinDigitsDeleteWrongPinLockoutCountdownTheRightPinAndTheHostsEnd() {
        ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { host ->
            val enc = BrilaRioCodec().encrypt("123456", key)
            open(BrilaRioCodec.buildJoinUri("AB3", "Kitchen", true, enc, null, null, "127.0.0.1", host.localPort, 1))
            does("tap 1"); does("tap 2")
            assertEquals("12", state.pinEntry)
            does("tap ⌫")
            assertEquals("1", state.pinEntry)
            does("tap ⌫")

            // A sixth digit submits the attempt. A wrong PIN clears the entry and sets pinError.
            repeat(6) { does("tap 9") }
            assertTrue(state.pinError)
            assertEquals("", state.pinEntry)
            assertTrue(shows("Wrong PIN, try again"))

            // Four more wrong PINs, five in all, start a 30,000 ms lockout. It counts down with
            // the looper's clock: 15,000 ms remain after 15 s and 0 after 30 s, and then the PIN
            // sheet is back.
            repeat(4) { repeat(6) { does("tap 9") } }
            assertEquals(30_000L, state.lockoutRemainingMs)
            assertTrue(shows("Too many attempts"))
            idle(15_000)
            assertEquals(15_000L, state.lockoutRemainingMs)
            idle(15_000)
            assertEquals(0L, state.lockoutRemainingMs)
            assertTrue(shows("Enter PIN"))

            "123456".forEach { does("tap $it") }
            // The right PIN closes the sheet and the listener moves to CONNECTING.
            assertNull(state.pendingSession)
            assertEquals(ListenPhase.CONNECTING, state.phase)
            // The listener answers the host's nonce with an HMAC keyed by the key the PIN decrypted.
            host.soTimeout = 5_000
            host.accept().use { socket ->
                val input = DataInputStream(socket.getInputStream())
                val output = DataOutputStream(socket.getOutputStream())
                // The listener sends seven frames, each a byte 1 followed by a long. The host
                // answers each with a byte 2, the same long and two zero longs before the nonce
                // exchange.
                repeat(7) {
                    assertEquals(1, input.readByte().toInt()); val sent = input.readLong()
                    output.writeByte(2); output.writeLong(sent); output.writeLong(0); output.writeLong(0)
                }
                val nonce = ByteArray(16) { 7 }
                // The nonce frame is a byte 4 followed by 16 bytes. The listener's reply is a byte
                // 5 followed by 32 bytes, which must equal HMAC-SHA256 of the nonce under key.
                output.writeByte(4); output.write(nonce); output.flush()
                assertEquals(5, input.readByte().toInt())
                val answer = ByteArray(32).also { input.readFully(it) }
                assertArrayEquals(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(nonce), answer)
                // A frame holding only a byte 7 must make the listener show the host's-end
                // message.
                output.writeByte(7); output.flush()
                // The frame is read off the main looper, so this waits in real time, up to 100
                // rounds of 20 ms, idling each round until the phase turns ERROR.
                repeat(100) { if (state.phase != ListenPhase.ERROR) { Thread.sleep(20); idle() } }
                assertTrue(shows("The host ended this broadcast."))
            }
        }
    }

    @Test
    fun theVolumeSliderSetsTheStateAndTheEngine() {
        open()
        does("tap Listen")
        // Streaming itself is the end-to-end test's job; here the screen is put where the slider shows.
        vm.uiState.value = ListenUiState.copy(state, ListenPhase.LISTENING, null, null, 0f, 0, 0, null, null, false, 0, 0, 2046)
        idle()
        // The set command must change both the screen state and the volume held by sessionClient.
        // A delta of 0f demands exact float equality.
        does("set Volume=0.4")
        assertEquals(0.4f, state.volume, 0f)
        assertEquals(0.4f, vm.sessionClient.volume, 0f)
    }

    @Test
    fun theStopActionLeavesAndClearingTheViewModelReleasesTheNetwork() {
        ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { host ->
            open()
            does("tap Listen")
            does("tap Scan QR Code")
            does("scan " + BrilaRioCodec.buildJoinUri("AB3", "Kitchen", false, Base64.getEncoder().encodeToString(key), null, null, "127.0.0.1", host.localPort, 1))
            assertEquals(ListenPhase.CONNECTING, state.phase)
            host.soTimeout = 5_000
            host.accept().use { socket ->
                does("tap Leave")
                socket.soTimeout = 5_000
                socket.getInputStream().readAllBytes() // the listener's end closes: read to its end, not to the timeout
            }
            assertEquals(ListenPhase.IDLE, state.phase)
            assertNull(state.active)
            assertEquals(SessionState.IDLE, vm.sessionClient.uiStateWrapper.value.phase)
            // Leaving must also leave no Bluetooth LE scan running.
            assertTrue(shadowOf(activity.getSystemService(BluetoothManager::class.java)!!.adapter.bluetoothLeScanner).activeScans.isEmpty())
            // Drains every started service intent. The last one must be the STOP action.
            val services = generateSequence { shadowOf(activity.application).nextStartedService }.toList()
            assertEquals("com.norvirio.action.STOP", services.last().action)
        }

        does("tap Scan QR Code")
        does("scan " + BrilaRioCodec.buildJoinUri("CD4", "Attic", false, Base64.getEncoder().encodeToString(key), "DIRECT-xy", "pass", "127.0.0.1", 40123, 3))
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        // The Wi-Fi Direct link registers exactly one network callback, and clearing the view
        // model store must unregister it.
        assertEquals(1, connectivity.networkCallbacks.size)
        activity.viewModelStore.clear()
        assertTrue(connectivity.networkCallbacks.isEmpty())
    }
}
