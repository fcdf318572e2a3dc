package com.norvirio

import android.app.Activity
import android.app.Service
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioRecord
import android.media.MediaRecorder
import android.media.projection.MediaProjectionManager
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.Uri
import android.os.Handler
import android.os.Looper
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowNetwork
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import kotlin.concurrent.thread
import kotlin.system.exitProcess

/**
 * The start command: runs MainActivity under Robolectric, prints the screen, and takes one line at a time from
 * standard input (tap TEXT, type LABEL=TEXT, set LABEL=VALUE, back, allow, deny, scan TEXT, wait MS, quit),
 * printing the screen again after each. A first argument `norvirio://join?…` starts it from that link.
 * It stands in for the phone: a microphone paced in real time giving silence or the raw PCM of `-Dnorvirio.mic=FILE`,
 * what the phone plays (`-Dnorvirio.playback=FILE`, likewise) for a playback capture behind an allowed screen-capture
 * consent, a speaker appending what the app plays to `-Dnorvirio.speaker=FILE`, an Opus codec, a Wi-Fi Direct radio
 * (the phone has the feature with `-Dnorvirio.wifiDirect=on`) whose group owner is at `-Dnorvirio.groupOwnerAddress`
 * (127.0.0.1 unless given), Wi-Fi that joins the networks the app requests, a Bluetooth radio that is an LE Audio
 * broadcast source with LE Audio earbuds connected with `-Dnorvirio.leAudio=on`, and network service discovery shared
 * by the start commands on this machine through the folder `-Dnorvirio.nsd=DIR`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OpusCodec::class, WifiDirectRadio::class, PhoneWifi::class, PlaybackCapture::class, BluetoothRadio::class, NetworkServiceDiscovery::class])
class Shell {
    /**
     * Everything the phone offers is set up before the activity is built, so its first checks
     * already see it.
     */
    @Test
    fun run() {
        if (System.getProperty("norvirio.groupOwnerAddress") == null) System.setProperty("norvirio.groupOwnerAddress", "127.0.0.1")
        ShadowAudioRecord.setSourceProvider(Microphone(sound("norvirio.mic"), sound("norvirio.playback")))
        // The file is opened for appending, so each run adds to it; every AudioTrack write goes to
        // it raw.
        System.getProperty("norvirio.speaker")?.let { FileOutputStream(it, true) }?.let { speaker ->
            ShadowAudioTrack.addAudioDataListener { _, data, _ -> speaker.write(data) }
        }
        OpusCodec.install()
        // Robolectric's phone reports Wi-Fi Direct; the shell's has it only when asked for.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .setSystemFeature(PackageManager.FEATURE_WIFI_DIRECT, System.getProperty("norvirio.wifiDirect") == "on")
        if (System.getProperty("norvirio.leAudio") == "on") {
            // An LE Audio broadcast source, with LE Audio earbuds connected.
            val application = RuntimeEnvironment.getApplication()
            shadowOf(application.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
            val bluetooth = application.getSystemService(BluetoothManager::class.java)!!.adapter
            Shadow.extract<BluetoothRadio>(bluetooth).broadcastSource = true
            shadowOf(bluetooth).setProfileConnectionState(BluetoothProfile.LE_AUDIO, BluetoothProfile.STATE_CONNECTED)
        }
        val link = System.getProperty("norvirio.link")
        // A blank or missing link keeps the ACTION_MAIN start; otherwise the link becomes
        // ACTION_VIEW data, as when a link opens the app.
        val intent = Intent(Intent.ACTION_MAIN).apply { if (!link.isNullOrBlank()) { action = Intent.ACTION_VIEW; data = Uri.parse(link) } }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle(0)
        println(screen())
        val input = LinkedBlockingQueue<String>()
        // The reader is a daemon so a blocked read never keeps the process alive, and the end of
        // input queues quit so the loop ends.
        thread(isDaemon = true) { generateSequence(::readLine).forEach(input::put); input.put("quit") }
        while (true) {
            // Between commands the phone goes on running, as it does while nobody touches it.
            val line = input.poll()?.trim()
            // With no line waiting, time keeps moving instead of blocking on the queue.
            if (line == null) { step(); continue }
            if (line.isEmpty()) continue
            if (line == "quit") break
            println("> $line")
            val message = ShellCommands.run(activity, line)
            // A wait settles for its own milliseconds and everything else for the 100 ms minimum:
            // "wait 2000" runs about 2 s, while "wait x" parses to 0 and so runs 100 ms.
            settle(if (line.startsWith("wait ")) line.removePrefix("wait ").trim().toLongOrNull() ?: 0 else 0)
            if (message != null) println(message)
            println(screen())
        }
        activity.finish()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // JUnit builds the test itself, so the link reaches run through a system property.
            args.firstOrNull()?.let { System.setProperty("norvirio.link", it) }
            val result = JUnitCore.runClasses(Shell::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            // exitProcess runs the shutdown hooks, which withdraw the services this process
            // published for discovery.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }

        /**
         * One controller per service class, by name, reused for every later start, as the system
         * keeps one running instance.
         */
        private val services = HashMap<String, ServiceController<Service>>()
        private var servicesOf: Any? = null

        /** Android starts the services the app asks for; Robolectric only records them, so the shell starts them here. */
        @Suppress("UNCHECKED_CAST")
        fun runStartedServices() {
            val application = RuntimeEnvironment.getApplication()
            // Each test has a new application; services started for an earlier one are not carried over.
            if (servicesOf !== application) { services.clear(); servicesOf = application }
            while (true) {
                val intent = shadowOf(application).nextStartedService ?: break
                // A start without a component names no class and is dropped; it has already been
                // taken off the queue.
                val name = intent.component?.className ?: continue
                val controller = services.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create() }
                controller.withIntent(intent).startCommand(0, 1)
                // A service that stopped itself during the command is destroyed and forgotten, so
                // the next start creates a new one.
                if (shadowOf(controller.get()).isStoppedBySelf) services.remove(name)?.destroy()
            }
        }

        /**
         * An unset property gives null, which Microphone plays as silence; the whole file is read
         * at once.
         */
        private fun sound(property: String) = System.getProperty(property)?.let { File(it).readBytes() }

        fun screen(): String = H.p_2.root()?.render() ?: "(nothing on screen)"

        /** Runs what is posted to the main thread for [ms] (at least a little), giving background threads time to answer. */
        fun settle(ms: Long) {
            // maxOf keeps at least 100 ms: settle(0) runs about five 20 ms steps before the final
            // idle.
            val end = System.currentTimeMillis() + maxOf(ms, 100)
            do step() while (System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
        }

        private fun step() {
            runStartedServices()
            // The main thread's clock moves with the real one, so delays posted there come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // A real sleep of the same 20 ms gives background threads time to answer and keeps the
            // looper's clock near the real one.
            Thread.sleep(20)
        }
    }
}

/**
 * A phone's microphone, and what the phone plays as a playback capture (a recording from REMOTE_SUBMIX) hears it: a
 * read of N bytes returns after N / 192,000 s (48 kHz, stereo, 16-bit), giving [mic] or [playback] (raw 16-bit
 * little-endian stereo PCM) from its start for each new recording, over and over, or silence when it is null.
 */
class Microphone(private val mic: ByteArray?, private val playback: ByteArray? = null) : ShadowAudioRecord.AudioRecordSourceProvider, ShadowAudioRecord.AudioRecordSource {
    private var recording: AudioRecord? = null
    private var sound: ByteArray? = null
    /**
     * The byte offset into the sound, reset for each new recording; it is a Long so that a long
     * run does not overflow it.
     */
    private var position = 0L

    override fun get(record: AudioRecord) = also {
        // A new AudioRecord starts its sound from the beginning; REMOTE_SUBMIX, the source a
        // playback capture records from, gets playback, and every other source gets mic.
        if (record !== recording) { recording = record; position = 0; sound = if (record.audioSource == MediaRecorder.AudioSource.REMOTE_SUBMIX) playback else mic }
    }

    override fun readInByteArray(b: ByteArray, off: Int, len: Int, blocking: Boolean): Int {
        // 192,000 bytes a second: a 3,840-byte read takes 20,000,000 ns, so it sleeps 20 ms and 0
        // ns.
        val nanos = len * 1_000_000_000L / 192_000
        Thread.sleep(nanos / 1_000_000, (nanos % 1_000_000).toInt())
        val sound = sound
        // The sound repeats by modulo: a 4-byte sound read for 6 bytes gives its bytes 0, 1, 2, 3,
        // 0, 1. Every read fills all len bytes, blocking or not.
        for (i in off until off + len) b[i] = if (sound == null || sound.isEmpty()) 0 else sound[(position++ % sound.size).toInt()]
        return len
    }
}

/** A phone's Wi-Fi: it joins each network that the app requests and answers the request once, as the system does. */
@Implements(ConnectivityManager::class)
class PhoneWifi : ShadowConnectivityManager() {
    @Implementation
    override fun requestNetwork(request: NetworkRequest, callback: ConnectivityManager.NetworkCallback) {
        super.requestNetwork(request, callback)
        // Answered on the main thread, and only if the callback is still registered then, so an
        // unregister first cancels it; network ids count up from 101 across the process.
        Handler(Looper.getMainLooper()).post { if (callback in networkCallbacks) callback.onAvailable(ShadowNetwork.newInstance(++joined)) }
    }

    private companion object { var joined = 100 }
}

/** The shell's commands, shared with the tests that drive the app as a person would. */
object ShellCommands {
    /** Runs one command line; returns a message when it could not be carried out. */
    fun run(activity: Activity, line: String): String? {
        val verb = line.substringBefore(' ')
        // "tap Agree & Continue" gives the verb tap and the rest "Agree & Continue"; a line
        // without a space gives an empty rest.
        val rest = line.substringAfter(' ', "")
        val root = H.p_2.root() ?: return "nothing on screen"
        return when (verb) {
            "tap" -> {
                // An open sheet takes every tap, as a modal bottom sheet does on a phone.
                val scope = find(root) { it.kind == "Sheet" } ?: root
                // Matches a clickable node whose own text or any descendant's text equals rest
                // exactly; find prefers the innermost such node.
                val node = find(scope) { it.onClick != null && holds(it, rest) } ?: return "no \"$rest\" to tap on screen"
                node.onClick.invoke(); null
            }
            "type", "set" -> {
                val label = rest.substringBefore('=')
                val value = rest.substringAfter('=', "")
                val node = labelled(root, label) ?: return "no field \"$label\" on screen"
                node.onValueChange.invoke(
                    when {
                        verb == "type" -> value
                        // Switches take on or true as true and anything else as false; other
                        // controls get a Float, so "set Volume=0.5" passes 0.5f.
                        node.value is Boolean -> value == "on" || value == "true"
                        else -> value.toFloat()
                    }
                ); null
            }
            "back" -> { activity.onBackPressed(); null }
            "allow", "deny" -> answer(activity, verb == "allow")
            "scan" -> {
                // Takes the oldest activity started for a result and answers it RESULT_OK, with
                // the text under SCAN_RESULT.
                val request = shadowOf(activity).nextStartedActivityForResult ?: return "no scanner is open"
                shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", rest)); null
            }
            "wait" -> null
            else -> "unknown command \"$verb\""
        }
    }

    private fun answer(activity: Activity, allow: Boolean): String? {
        val shadow = shadowOf(activity)
        val permissions = shadow.lastRequestedPermission
        // Peeked, not taken, so the check leaves the request in place for the consent branch
        // below.
        val pending = shadow.peekNextStartedActivityForResult()
        if (permissions != null && pending?.intent?.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
            // Permissions are granted only on allow, and every requested permission gets the same
            // result.
            if (allow) shadowOf(activity.application).grantPermissions(*permissions.requestedPermissions)
            val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            // Answered the way the system does, through the pending request, so the activity takes the next request too.
            shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(permissions.requestedPermissions.size) { result }))
            return null
        }
        val request = shadow.nextStartedActivityForResult ?: return "nothing is waiting for an answer"
        val consent = (activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager).createScreenCaptureIntent()
        // Only the screen-capture consent gets the projection; any other request answered allow
        // gets an empty Intent, and deny sends RESULT_CANCELED with no data.
        val allowed = if (request.intent.filterEquals(consent)) PlaybackCapture.allowed() else Intent()
        shadow.receiveResult(request.intent, if (allow) Activity.RESULT_OK else Activity.RESULT_CANCELED, if (allow) allowed else null)
        return null
    }

    private fun holds(node: H.UiNode, text: String): Boolean = node.text == text || node.children.any { holds(it, text) }

    fun find(node: H.UiNode, test: (H.UiNode) -> Boolean): H.UiNode? {
        if (test(node)) {
            // The innermost match is the one a person would tap.
            return node.children.firstNotNullOfOrNull { find(it, test) } ?: node
        }
        // A node that does not match is still searched below, children in order, with the first
        // match winning.
        return node.children.firstNotNullOfOrNull { find(it, test) }
    }

    /** The control that [label] names: one whose own text is the label, or the first control after a text that is. */
    private fun labelled(root: H.UiNode, label: String): H.UiNode? {
        var seen = false
        var found: H.UiNode? = null
        fun walk(node: H.UiNode) {
            if (found != null) return
            // The check comes before seen is set, so a control whose own text is the label is
            // taken itself; once the label's text has been passed, the next control in tree order
            // is taken.
            if (node.onValueChange != null && (seen || node.text == label)) { found = node; return }
            if (node.text == label) seen = true
            node.children.forEach { walk(it) }
        }
        walk(root)
        return found
    }
}
