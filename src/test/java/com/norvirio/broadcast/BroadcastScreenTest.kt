/*
 * Drives the broadcast screen under Robolectric as a user would, sending text commands through
 * ShellCommands.run and checking three things: the BroadcastViewModel's HostUiState, the text
 * Shell.screen() renders, and the host foreground service. Each test begins in
 * openBroadcastScreen, which grants permissions, builds MainActivity and gets past the agreement
 * into Broadcast. start() taps Start, answers the consent and builds BroadcastForegroundService
 * from the intent the app asked to start. The listener tests join a second WifiSyncEngine to the
 * host over loopback, then wait on both sides for streaming, the tone and the peer count.
 */
package com.norvirio.broadcast

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.broadcast2.BroadcastPhase
import app.broadcast2.HostUiState
import com.norvirio.MainActivity
import com.norvirio.Microphone
import com.norvirio.OpusCodec
import com.norvirio.Shell
import com.norvirio.ShellCommands
import com.norvirio.bluetooth.BroadcastForegroundService
import com.norvirio.viewmodel.BroadcastViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import app.brilario.BrilaRioCodec
import app.wifidirect.SessionState
import app.wifidirect.WifiSyncEngine
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowAudioTrack

/** The broadcast screen's jobs, driven as a person would through MainActivity. */
@RunWith(RobolectricTestRunner::class)
class BroadcastScreenTest {
    lateinit var activity: Activity
    lateinit var vm: BroadcastViewModel
    /**
     * Set only by start(), so stopWhatIsLeft destroys a service only where one was built.
     */
    var service: ServiceController<BroadcastForegroundService>? = null
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun openBroadcastScreen() {
        shadowOf(app).grantPermissions(*PERMISSIONS)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Shell.settle(0)
        do_("tap Agree & Continue")
        do_("tap Broadcast")
        // With the activity as owner, this returns the instance the screen already uses, not a new
        // one.
        vm = ViewModelProvider(activity as MainActivity)[BroadcastViewModel::class.java]
    }

    @After
    fun stopWhatIsLeft() {
        vm.wifiSync.teardown()
        service?.destroy()
    }

    fun do_(line: String) {
        // ShellCommands.run yields null on success, so any other value fails the test as the
        // actual value. Idling then runs what the command posted to the main thread.
        assertEquals(null, ShellCommands.run(activity, line))
        ShadowLooper.idleMainLooper()
    }

    fun screen() = Shell.screen()
    fun state() = vm.uiState.value as HostUiState

    /** Taps Start, answers the consent, and brings the host service that StartBroadcastTask asked for to the foreground. */
    fun start(consent: String = "allow"): ServiceController<BroadcastForegroundService> {
        do_("tap Start Broadcast")
        do_(consent)
        // Robolectric only records started services. This pops the oldest recorded request, which
        // must be the host's.
        val intent = shadowOf(app).nextStartedService
        assertEquals("host", intent.getStringExtra("role"))
        val service = Robolectric.buildService(BroadcastForegroundService::class.java, intent).create().startCommand(0, 1)
        // The service must not have left the foreground, and hostForegroundReady must hold.
        assertTrue(shadowOf(service.get()).isForegroundStopped.not() && BroadcastForegroundService.hostForegroundReady.value)
        Shell.settle(300)
        return service.also { this.service = it }
    }

    @Test
    fun settingsReachTheViewModel() {
        do_("type Session Name=Kitchen")
        do_("set PIN Protection=on")
        do_("set Broadcast Volume=0.5")
        do_("tap +")
        do_("tap +")
        do_("tap −")
        // The 9 is what two + taps and one − tap leave. leAudioSupported and connectionMode are
        // copied from the live state, so they go unchecked.
        assertEquals(HostUiState(BroadcastPhase.IDLE, "Kitchen", true, 9, 0.5f, "", "", "", emptyList<Any?>(), state().leAudioSupported, state().connectionMode, emptyList<Any?>(), null, null), state())
        assertEquals(0.5f, vm.wifiSync.hostVolume)
        assertTrue(screen().contains("TextField \"Session Name\" = \"Kitchen\"") && screen().contains("Text \"9\""))
    }

    @Test
    fun startShowsCodePinAndJoinLink() {
        do_("set PIN Protection=on")
        start()
        val s = state()
        assertEquals(BroadcastPhase.ACTIVE, s.phase)
        assertTrue(s.pin, Regex("\\d{6}").matches(s.pin))
        // Three then two characters from A–Z and 2–9 around a middle dot, such as K7P·3M.
        assertTrue(s.displayCode, Regex("[A-Z2-9]{3}·[A-Z2-9]{2}").matches(s.displayCode))
        assertTrue(s.qrPayload.startsWith("norvirio://join?"))
        // Every value must appear in the rendered screen; the connection mode appears by its enum
        // name.
        for (shown in listOf(s.displayCode, s.pin, "QR " + s.qrPayload, "Stop Broadcast", "Transport", s.connectionMode.name) + s.connectionModeReasons) {
            assertTrue(shown.toString(), screen().contains(shown.toString()))
        }
        assertEquals(screen(), 1, Regex("Scan to join").findAll(screen()).count())
    }

    @Test
    fun watchdogTurnsActiveIntoErrorWhenTheServiceLeaves() {
        val service = start()
        assertEquals(BroadcastPhase.ACTIVE, state().phase)
        service.destroy()
        ShadowLooper.idleMainLooper()
        assertEquals(BroadcastPhase.ERROR, state().phase)
        assertTrue(screen().contains("The broadcast was stopped by the system. Start it again to resume."))
    }

    @Test
    fun stopReturnsToIdleAndStopsTheService() {
        val service = start()
        do_("tap Stop Broadcast")
        assertEquals(BroadcastPhase.IDLE, state().phase)
        // 400 ms of looper time lets the stop request be sent before nextStartedService is read.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        val stop = shadowOf(app).nextStartedService
        assertEquals("com.norvirio.action.STOP", stop.action)
        // The STOP intent goes to the same controller with startId 2, and the service must then
        // drop hostForegroundReady.
        service.withIntent(stop).startCommand(0, 2)
        assertEquals(false, BroadcastForegroundService.hostForegroundReady.value)
        ShadowLooper.idleMainLooper()
        assertEquals(BroadcastPhase.IDLE, state().phase)
        assertTrue(screen().contains("Button \"Start Broadcast\""))
    }

    /** Runs the main looper until [test] holds (at most 5 s), while the engines work on their own threads. */
    fun awaitUntil(test: () -> Boolean): Boolean {
        // Wall-clock time is used because the engines run on their own threads, which looper time
        // does not move.
        val end = System.currentTimeMillis() + 5000
        while (!test() && System.currentTimeMillis() < end) Shell.settle(0)
        // Checked once more, so a condition met right at the deadline still counts.
        return test()
    }

    /**
     * The !! fails when the host has no server socket, so call this only after start(). It
     * connects over loopback.
     */
    fun join(key: ByteArray, version: Int = 3) = WifiSyncEngine(app).also { it.joinHost("127.0.0.1", vm.wifiSync.serverSocket!!.localPort, key, version) }

    /** Starts a broadcast capturing the tone, joins it with the PIN, checks that the listener hears the host, and stops it. */
    fun listenerWithThePinHearsTheHost(checkWhileStreaming: (WifiSyncEngine) -> Unit) {
        // Concurrent, since audio may arrive on the engines' threads while awaitUntil reads on the
        // test thread.
        val heard = ConcurrentLinkedQueue<ByteArray>()
        ShadowAudioTrack.addAudioDataListener { _, data, _ -> heard.add(data) }
        ShadowAudioRecord.setSourceProvider(Microphone(TONE))
        do_("set PIN Protection=on")
        start("deny") // a refused screen-capture consent still starts, capturing the microphone
        val link = BrilaRioCodec.parseJoinUri(state().qrPayload)!!
        // The PIN opens the link's secret into the session key, as a listener who typed it would.
        val key = BrilaRioCodec().decrypt(state().pin, link.secret) as ByteArray
        val listener = join(key, link.protocolVersion)
        assertTrue(awaitUntil { listener.uiStateWrapper.value.phase == SessionState.STREAMING })
        assertTrue(awaitUntil { heard.any(::holdsTone) })
        assertTrue(awaitUntil { screen().contains("Text \"1 / 8\"") })
        checkWhileStreaming(listener)
        do_("tap Stop Broadcast")
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        assertTrue(awaitUntil { listener.uiStateWrapper.value.phase == SessionState.ERROR })
        assertEquals("The host ended this broadcast.", listener.uiStateWrapper.value.message)
        listener.teardown()
    }

    @Test
    fun listenerWithThePinUnlocksSyncsHearsTheHostAndIsCounted() = listenerWithThePinHearsTheHost { listener ->
        assertTrue(listener.uiStateWrapper.value.message!!.startsWith("Synced (rtt"))
    }

    @Test
    @Config(shadows = [OpusCodec::class])
    fun withAnOpusCodecTheListenerRegistersOverUdpAndHearsTheHostThroughIt() {
        OpusCodec.install()
        listenerWithThePinHearsTheHost { listener ->
            assertTrue(listener.uiStateWrapper.value.message!!.startsWith("Synced \u00b7 Opus"))
            // single() fails unless the host has exactly one connection. Its remote port must be
            // the listener's UDP socket, showing the registration went over UDP.
            assertEquals(listener.udpSocket!!.localPort, vm.wifiSync.connections.single().remotePort)
        }
    }

    @Test
    fun wifiSyncHostAdvertisesItsPortAndRefusesAWrongKey() {
        ShadowAudioRecord.setSourceProvider(Microphone(null))
        start()
        val info = shadowOf(vm.wifiSync.nsdManager).getRegisteredServiceInfo(vm.wifiSync.registrationListener)!!
        assertEquals(vm.wifiSync.serverSocket!!.localPort, info.port)
        // The code attribute's bytes, read as UTF-8, must equal the displayed code.
        assertEquals(state().displayCode, String(info.attributes["code"]!!))
        val listener = join(ByteArray(16))
        // The refused listener must keep reconnecting rather than stream, and the host counts no
        // peer.
        assertTrue(awaitUntil { listener.uiStateWrapper.value.phase == SessionState.RECONNECTING })
        assertEquals(0, vm.wifiSync.uiStateWrapper.value.peers)
        assertTrue(screen().contains("Text \"0 / 8\""))
        listener.teardown()
        do_("tap Stop Broadcast")
    }

    companion object {
        /** The microphone's sound: 10 20 30 40 over and over. */
        val TONE = byteArrayOf(0x10, 0x20, 0x30, 0x40)
        private val TWICE = TONE + TONE
        /**
         * Slides an 8-byte window looking for TONE twice in a row, so a lone four-byte match does
         * not count. Data of 9 bytes checks offsets 0 and 1, and fewer than 8 bytes give an empty
         * range and false.
         */
        fun holdsTone(data: ByteArray) = (0..data.size - 8).any { i -> data.copyOfRange(i, i + 8).contentEquals(TWICE) }

        val PERMISSIONS = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES)
    }
}
