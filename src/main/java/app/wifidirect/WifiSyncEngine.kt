/*
 * Runs a local-network audio session in one of two roles. As host it advertises a TCP port over
 * NSD, can set up an Opus/UDP path and captures device playback or microphone audio. As
 * participant it discovers hosts and connects over TCP, then runs a version exchange, clock probes
 * and an HMAC challenge. After that it plays AES-GCM-sealed PCM frames from the TCP stream or Opus
 * packets from UDP. Everything shares mutable fields on the engine, and `sessionGeneration` is
 * bumped by `teardown` and `joinHost` so that older loops see a mismatch and exit. `uiStateFlow`
 * publishes the phase and the live sync metrics.
 */
package app.wifidirect

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioPlaybackCaptureConfiguration
import android.media.AudioRecord
import android.media.AudioTimestamp
import android.media.AudioTrack
import android.media.MediaCodecList
import android.media.MediaRecorder
import android.media.PlaybackParams
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import android.util.Log
import androidx.core.content.ContextCompat
import app.state.TypedHolder as OpusEncoder
import app.overlay.OpusDecoder
import app.broadcast2.ListenSetup
import app.ui.screens.ScanResultHandler as DiscoveryCallback
import app.wifidirect.SessionRole as SyncRole
import app.wifidirect.SessionState as SyncPhase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketTimeoutException
import java.security.SecureRandom
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.abs
import kotlin.math.min

/**
 * Holds every socket, job, codec and audio object of the current session as a mutable field. The
 * companion helpers and the loop classes that receive the engine instance read and replace these
 * fields, so `teardown` can find and release all of them in one place.
 */
class WifiSyncEngine(val appContext: Context) {
    companion object {

        /**
         * The advertised name takes at most the first 10 characters of the session name. The "pv"
         * attribute is "3", the same version the participant writes in its version message. The
         * listener is kept on the engine so `teardown` can unregister it, and any failure to
         * register is swallowed.
         */
        @JvmStatic fun registerNsdService(engine: WifiSyncEngine, config: WifiHostConfig, port: Int) {
            val info = NsdServiceInfo().apply {
                serviceName = "NorviRio-" + config.sessionName.take(10)
                serviceType = "_norvirio._tcp."
                setPort(port)
                setAttribute("code",   config.displayCode)
                setAttribute("locked", if (config.locked) "1" else "0")
                setAttribute("enc",    config.secret)
                setAttribute("pv",     "3")
            }

            val listener = ServiceRegistrationListener()
            engine.registrationListener = listener

            runCatching { engine.nsdManager.registerService(info, NsdManager.PROTOCOL_DNS_SD, listener) }
        }

        @JvmStatic fun startOpusHost(engine: WifiSyncEngine) {
            // Opus over UDP is only offered when the device has both an encoder and a decoder.
            val available = runCatching {
                // Each codec sets the encoder flag or the decoder flag, and `break` stops after
                // its first Opus MIME type so no codec is counted twice. Both flags must be set
                // from some pair of codecs, or the host stays on PCM over TCP.
                var enc = false; var dec = false
                val list = MediaCodecList(MediaCodecList.REGULAR_CODECS)
                for (info in list.codecInfos) {
                    for (type in info.supportedTypes) {
                        if (type?.equals("audio/opus", ignoreCase = true) == true) {
                            if (info.isEncoder) enc = true else dec = true
                            break
                        }
                    }
                }
                enc && dec
            }.getOrDefault(false)

            if (!available) {
                Log.i(TAG, "Opus unavailable \u2014 hosting PCM/TCP")
                return
            }

            try {
                // A trial encode of one silent frame must produce codec headers before the encoder
                // is kept. Without headers the encoder is released and nothing is stored, so the
                // host keeps the PCM path.
                val session = OpusEncoder(15)
                session.encodeFrame(ByteArray(FRAME_BYTES), FRAME_BYTES)
                if (session.lastHeaders.isEmpty()) {
                    Log.w(TAG, "no Opus headers \u2014 PCM/TCP")
                    session.release()
                    return
                }

                // The socket binds to a port the system chooses, and that port is only known
                // through `localPort`. The listen loop runs on the engine scope and is cancelled
                // through `opusHostJob` in `teardown`.
                val socket = DatagramSocket()
                engine.opusHeaders = session
                engine.udpHostSocket = socket
                engine.opusHostJob = engine.scope.launch { UdpListenLoop(engine, socket, null).invoke(this, null) }
                Log.i(TAG, "Opus/UDP host ready (udp ${socket.localPort})")
            } catch (t: Exception) {
                Log.w(TAG, "Opus/UDP setup failed (${t.message}) \u2014 PCM/TCP")
                // Any failure undoes whatever was already stored, so later code sees either both
                // `opusHeaders` and `udpHostSocket` set or both null.
                runCatching { engine.opusHeaders?.release() }
                engine.opusHeaders = null
                runCatching { engine.udpHostSocket?.close() }
                engine.udpHostSocket = null
            }
        }

        // Captures either the device's playback (when a projection grant is present) or the microphone.
        @JvmStatic fun startCapture(engine: WifiSyncEngine, resultCode: Int, resultData: Intent?) {
            val context = engine.appContext
            // Without the microphone permission neither capture path is attempted, and the method
            // returns before touching the projection grant.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                Log.w(TAG, "no RECORD_AUDIO \u2014 capture skipped")
                return
            }

            try {
                // The buffer is raised to at least 15360 bytes, which is 3840 stereo 16-bit
                // frames, or 80 ms at 48 kHz.
                var bufferSize = AudioRecord.getMinBufferSize(48000, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT)
                if (bufferSize < 15360) {
                    bufferSize = 15360
                }
                val format = AudioFormat.Builder()
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setSampleRate(48000)
                    .setChannelMask(AudioFormat.CHANNEL_IN_STEREO)
                    .build()
                // A non-null grant builds a playback-capture recorder for media, game and unknown
                // usages, and it stores the projection so `teardown` can stop it. A null grant
                // records from the microphone with the same format.
                val record = if (resultData != null) {
                    val manager = context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                    val projection = manager.getMediaProjection(resultCode, resultData)
                    engine.mediaProjection = projection
                    val configuration = AudioPlaybackCaptureConfiguration.Builder(projection)
                        .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
                        .addMatchingUsage(AudioAttributes.USAGE_GAME)
                        .addMatchingUsage(AudioAttributes.USAGE_UNKNOWN)
                        .build()
                    AudioRecord.Builder()
                        .setAudioFormat(format)
                        .setBufferSizeInBytes(bufferSize)
                        .setAudioPlaybackCaptureConfig(configuration)
                        .build()
                } else {
                    AudioRecord(MediaRecorder.AudioSource.MIC, 48000, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT, bufferSize)
                }
                // Recording starts before the streaming job is launched, so the job reads live
                // data from its first call. The recorder is stored for `teardown`, and any setup
                // failure is only logged and leaves the UI state untouched.
                record.startRecording()
                engine.audioRecord = record
                engine.captureJob = engine.scope.launch { streamCapture(engine, record) }
                Log.i(TAG, "capture started (${if (resultData != null) "playback" else "mic"})")
            } catch (e: Exception) {
                Log.e(TAG, "capture setup failed: ${e.message}")
            }
        }

        // Discards a frame body that arrived too late to be played.
        private fun skipFully(input: DataInputStream, length: Int) {
            // Reads into a buffer of at most 8192 bytes instead of allocating the whole body. For
            // example, a 20000-byte body is consumed as 8192, 8192 and 3616 bytes when each read
            // is full. End of stream throws `EOFException`, which ends the caller's play loop.
            val chunk = min(length, 8192)
            val buffer = ByteArray(chunk)
            var remaining = length
            while (remaining > 0) {
                val read = input.read(buffer, 0, min(remaining, chunk))
                if (read < 0) {
                    throw EOFException("stream ended mid-frame")
                }
                remaining -= read
            }
        }

        // Nudges the playback speed to pull the local output back in line with the host.
        private fun adjustPlaybackRate(track: AudioTrack, driftMs: Int, currentSpeed: Float): Float {
            // A drift within ±2 ms resets the speed to 1.0. Otherwise the speed is 1 + drift ×
            // 0.0005, clamped to ±0.005, or to ±0.02 beyond 12 ms. For example, 8 ms gives 1.004,
            // 30 ms gives 1.015, 60 ms clamps to 1.02, and −5 ms gives 0.9975. A positive drift
            // means playback is late, so the track speeds up. Params are only applied on change,
            // and the returned speed is stored by the caller even if applying it failed.
            if (abs(driftMs) <= 2) {
                if (currentSpeed != 1.0f) {
                    runCatching { track.playbackParams = PlaybackParams().setSpeed(1.0f) }
                }
                return 1.0f
            }
            val limit = if (abs(driftMs) > 12) 0.02f else 0.005f
            val speed = (driftMs * 0.0005f).coerceIn(-limit, limit) + 1.0f
            if (speed != currentSpeed) {
                runCatching { track.playbackParams = PlaybackParams().setSpeed(speed) }
            }
            return speed
        }
    }

    /**
     * The mutable state is written only inside the engine, and `uiStateWrapper` gives observers a
     * read-only view of the same flow.
     */
    @JvmField internal val uiStateFlow = MutableStateFlow(WifiSyncState())
    val uiStateWrapper: StateFlow<WifiSyncState> = uiStateFlow.asStateFlow()

    /**
     * Both listeners are kept so that `teardown` can pass the same instances back to
     * `unregisterService` and `stopServiceDiscovery`.
     */
    internal var registrationListener: ServiceRegistrationListener? = null
    internal var discoveryListener:    ServiceDiscoveryListener?    = null

    @JvmField internal val nsdManager: NsdManager =
        appContext.getSystemService(Context.NSD_SERVICE) as NsdManager

    /**
     * When no Wi-Fi service is available this is null, and `acquireMulticastLock` then leaves
     * `multicastLock` null.
     */
    private val wifiManager: WifiManager? =
        appContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
    internal var multicastLock: WifiManager.MulticastLock? = null

    /**
     * The `SupervisorJob` keeps one failing loop from cancelling its siblings. The IO dispatcher
     * suits the blocking socket and audio calls made inside these coroutines.
     */
    @JvmField internal val scope       = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val random       = SecureRandom()
    /**
     * A copy-on-write list lets `teardown` iterate over the connections without a
     * `ConcurrentModificationException` if the list changes during the loop.
     */
    @JvmField internal val connections = CopyOnWriteArrayList<ClientConnection>()

    @Volatile internal var lastSyncNanos: Long = 0L
    /**
     * Every loop captures this value at start and exits once it differs. `teardown` and `joinHost`
     * increment it to retire older loops.
     */
    @Volatile @JvmField internal var sessionGeneration = 0

    /**
     * Set when the host's end message arrives. It stops the Opus receive loop and makes
     * `joinParticipant` report an error instead of reconnecting.
     */
    @Volatile @JvmField internal var hostEnded = false

    /**
     * Read when a participant's `AudioTrack` or `AudioSyncPlayer` is created.
     */
    @Volatile var volume: Float = 1.0f
    @Volatile @JvmField var hostVolume: Float = 1.0f

    @JvmField internal var serverSocket: ServerSocket? = null
    internal var tcpSocket:     Socket?        = null
    internal var udpSocket:     DatagramSocket? = null
    @JvmField internal var udpHostSocket: DatagramSocket? = null

    @JvmField internal var sessionSettings:   ListenSetup? = null
    @JvmField internal var discoveryCallback: DiscoveryCallback? = null

    internal var audioTrack:  AudioTrack?        = null
    internal var jitterBuffer: AudioSyncPlayer? = null
    internal var discoveryJob: Job? = null
    internal var joinJob:      Job? = null
    @JvmField internal var broadcastKey: ByteArray? = null

    @JvmField internal var opusHeaders: OpusEncoder? = null
    internal var opusSession: OpusDecoder? = null
    internal var opusHostJob: Job? = null

    internal var mediaProjection: MediaProjection? = null
    internal var audioRecord:     AudioRecord? = null
    internal var captureJob:      Job?         = null

    /**
     * The first call stores a random UUID and every later call returns it. `apply` writes
     * asynchronously, but the value is readable from the same preferences right away. The
     * fingerprint is sent to the host as message 6 during a version 2+ join.
     */
    internal fun getDeviceFingerprint(): String {
        val prefs = appContext.getSharedPreferences("norvirio_prefs", Context.MODE_PRIVATE)
        return prefs.getString("device_fingerprint", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("device_fingerprint", it).apply()
        }
    }

    /**
     * The lock is not reference-counted, so a single `release` in `teardown` frees it however
     * often this runs. Any failure to create or acquire it leaves the field null.
     */
    internal fun acquireMulticastLock() {
        if (multicastLock?.isHeld == true) return
        multicastLock = runCatching {
            wifiManager?.createMulticastLock("NorviRio::nsd")?.apply { setReferenceCounted(false); acquire() }
        }.getOrNull()
    }

    /**
     * Every start begins with `teardown`, so no resources from a previous role survive. The accept
     * loop gets a callback that casts the bound port to `Int` before handing it on.
     */
    fun startHosting(config: WifiHostConfig, resultCode: Int, resultData: Intent?, onPortBound: (Int) -> Any?) {
        teardown()
        acquireMulticastLock()
        broadcastKey = config.broadcastCode

        uiStateFlow.value = WifiSyncState(SyncRole.HOST, SyncPhase.ADVERTISING, 0)

        scope.launch { HostAcceptLoop(this@WifiSyncEngine, { port: Any? -> onPortBound(port as Int) }, config, resultCode, resultData, null).invoke(this, null) }
    }

    /**
     * The settings and callback are stored before discovery starts so the discovery listener and
     * job can use them. A failure to start NSD discovery is swallowed, and the discovery job still
     * runs.
     */
    fun startParticipant(settings: ListenSetup, onDiscovered: DiscoveryCallback) {
        teardown()
        acquireMulticastLock()
        sessionSettings = settings
        discoveryCallback = onDiscovered

        uiStateFlow.value = WifiSyncState(SyncRole.PARTICIPANT, SyncPhase.DISCOVERING, 0)

        val listener = ServiceDiscoveryListener(this)
        discoveryListener = listener

        runCatching { nsdManager.discoverServices("_norvirio._tcp.", NsdManager.PROTOCOL_DNS_SD, listener) }

        discoveryJob?.cancel()
        discoveryJob = scope.launch {
            runServiceDiscovery(this@WifiSyncEngine)
        }
    }

    fun joinHost(host: String, port: Int, broadcastCode: ByteArray, sessionId: Int) {
        // The first increment makes any running join or play loop see a stale generation before
        // its socket and audio objects are closed beneath it. Host-side resources and discovery
        // are left alone.
        sessionGeneration++
        joinJob?.cancel(); joinJob = null
        runCatching { tcpSocket?.close() }; tcpSocket = null
        runCatching { udpSocket?.close() }; udpSocket = null
        // The play loop's own `finally` stops and releases the track, so only pause and flush
        // happen here.
        runCatching { audioTrack?.pause(); audioTrack?.flush() }; audioTrack = null
        runCatching { jitterBuffer?.release() }; jitterBuffer = null
        runCatching { opusSession?.release() }; opusSession = null
        // Clearing the flag lets the new join reconnect instead of stopping on the previous host's
        // end message. The generation captured after the second increment is the only one the new
        // loop accepts.
        hostEnded = false
        sessionGeneration++
        val generation = sessionGeneration

        uiStateFlow.value = WifiSyncState(SyncRole.PARTICIPANT, SyncPhase.CONNECTING, 0)
        joinJob = scope.launch { joinParticipant(host, port, broadcastCode, generation, sessionId) }
    }

    fun teardown() {
        // The generation is bumped first so that every loop exits instead of reacting to the
        // closes that follow. Each step sits in its own `runCatching`, so one failing release does
        // not skip the rest of the cleanup.
        sessionGeneration++
        runCatching { discoveryJob?.cancel() }; discoveryJob = null
        runCatching {
            multicastLock?.let { if (it.isHeld) it.release() }
        }
        multicastLock = null
        runCatching { joinJob?.cancel() }; joinJob = null
        runCatching { captureJob?.cancel() }; captureJob = null
        runCatching { opusHostJob?.cancel() }; opusHostJob = null

        runCatching { audioRecord?.stop(); audioRecord?.release() }; audioRecord = null
        runCatching { mediaProjection?.stop() }; mediaProjection = null

        runCatching { registrationListener?.let { nsdManager.unregisterService(it) } }; registrationListener = null
        runCatching { discoveryListener?.let { nsdManager.stopServiceDiscovery(it) } }; discoveryListener = null
        sessionSettings = null

        // Each connected client is sent an end notice before its socket is closed, so participants
        // can tell a deliberate end from a dropped link.
        for (connection in connections) {
            runCatching { ClientStreamLoop.sendEnd(connection) }
            runCatching { connection.socket.close() }
        }
        connections.clear()
        runCatching { serverSocket?.close() }; serverSocket = null
        runCatching { udpHostSocket?.close() }; udpHostSocket = null
        runCatching { opusHeaders?.release() }; opusHeaders = null
        runCatching { tcpSocket?.close() }; tcpSocket = null
        runCatching { udpSocket?.close() }; udpSocket = null

        runCatching { jitterBuffer?.release() }; jitterBuffer = null
        runCatching { opusSession?.release() }; opusSession = null
        audioTrack = null

        broadcastKey = null
        // Resetting to a default `WifiSyncState` clears the role, phase and metrics for observers.
        uiStateFlow.value = WifiSyncState()
    }

    fun reportError(message: String) {
        Log.e(TAG, message)
        // Only the phase and message change, so the role and the last sync metrics stay visible
        // with the error.
        uiStateFlow.value = uiStateFlow.value.copy(phase = SyncPhase.ERROR, message = message)
    }

    /**
     * Retries connections until the generation changes, the scope is cancelled, the host ends, or
     * too many attempts fail. The last parameter gates the protocol: 2 or more adds the version
     * exchange and fingerprint, and 3 or more adds the audio-mode byte.
     */
    suspend fun joinParticipant(host: String, port: Int, broadcastCode: ByteArray, generation: Int, protocolVersion: Int) {
        var failures = 0
        while (true) {
            if (!scope.isActive || generation != sessionGeneration) return
            uiStateFlow.value = uiStateFlow.value.copy(phase = SyncPhase.CONNECTING, message = "Connecting to $host")

            var connected = false
            try {
                run session@{
                    val socket = Socket()
                    // The connect attempt times out after 8000 ms and then counts as a failed
                    // attempt.
                    socket.connect(InetSocketAddress(host, port), 8000)
                    tcpSocket = socket
                    val rawOutput = socket.getOutputStream()
                    // Buffering lets each multi-field message leave in one write at `flush` rather
                    // than one packet per field.
                    val output = DataOutputStream(
                        if (rawOutput is BufferedOutputStream) rawOutput else BufferedOutputStream(rawOutput, 8192)
                    )
                    val input = DataInputStream(socket.getInputStream())

                    if (protocolVersion >= 2) {
                        output.writeByte(8)
                        output.writeInt(3)
                        output.flush()
                        // The host must answer with the same message type 8. Its version number is
                        // read to keep the stream aligned but is not checked.
                        if (input.readByte() != 8.toByte()) {
                            reportError("This session speaks a protocol NorviRio doesn't understand.")
                            return@session
                        }
                        input.readInt()
                    }

                    // Clock probes: keep the offset measured on the round trip with the smallest network delay.
                    var bestRtt = Long.MAX_VALUE
                    // A reply of type 2 carries an echo, the host's receive time and the host's
                    // send time. The host's hold time is subtracted from the round trip. For
                    // example, sent=1000, hostReceived=5010, hostSent=5012 and received=1030 give
                    // rtt=28 and offset=(4010+3982)/2=3996, which is host clock minus local clock.
                    var clockOffset = 0L
                    for (probe in 0 until 7) {
                        val sent = System.nanoTime()
                        output.writeByte(1)
                        output.writeLong(sent)
                        output.flush()
                        if (input.readByte() == 2.toByte()) {
                            input.readLong()
                            val hostReceived = input.readLong()
                            val hostSent = input.readLong()
                            val received = System.nanoTime()
                            val rtt = received - sent - (hostSent - hostReceived)
                            if (rtt < bestRtt) {
                                clockOffset = (hostSent - received + (hostReceived - sent)) / 2
                                bestRtt = rtt
                            }
                        }
                    }

                    // Challenge-response: answer the host's nonce with an HMAC keyed by the broadcast code.
                    if (input.readByte() != 4.toByte()) {
                        reportError("Handshake failed")
                        return@session
                    }
                    // The host sends type 4 with a 16-byte nonce. The reply is type 5 followed by
                    // the 32-byte HMAC-SHA256 of that nonce.
                    val nonce = ByteArray(16)
                    input.readFully(nonce)
                    output.writeByte(5)
                    val mac = Mac.getInstance("HmacSHA256")
                    mac.init(SecretKeySpec(broadcastCode, "HmacSHA256"))
                    output.write(mac.doFinal(nonce))
                    output.flush()

                    if (protocolVersion >= 2) {
                        val fingerprint = getDeviceFingerprint().toByteArray(Charsets.UTF_8)
                        output.writeByte(6)
                        output.writeInt(fingerprint.size)
                        output.write(fingerprint)
                        output.flush()
                    }

                    // An attempt that was superseded during the handshake stops here before it
                    // opens any audio path.
                    if (generation != sessionGeneration) return@session

                    if (protocolVersion >= 3) {
                        val mode = input.readByte()
                        if (mode == 11.toByte()) {
                            val udpPort = input.readInt()
                            val token = ByteArray(16)
                            input.readFully(token)
                            val sampleRate = input.readInt()
                            val channels = input.readInt()
                            val csdCount = input.readByte()
                            // The header count is a signed byte and must fall in 0–8. Each header
                            // must be 1–4096 bytes, or an `IOException` ends the attempt as a
                            // failure.
                            if (csdCount < 0 || csdCount >= 9) {
                                reportError("Bad Opus setup")
                                return@session
                            }
                            val csd = ArrayList<ByteArray>(csdCount.toInt())
                            for (index in 0 until csdCount.toInt()) {
                                val length = input.readInt()
                                if (length < 1 || length >= 4097) {
                                    throw IOException("bad csd length")
                                }
                                val data = ByteArray(length)
                                input.readFully(data)
                                csd.add(data)
                            }
                            uiStateFlow.value = uiStateFlow.value.copy(
                                phase = SyncPhase.STREAMING,
                                clockOffsetMs = clockOffset / 1_000_000,
                                message = "Synced \u00b7 Opus (rtt ${bestRtt / 1_000_000}ms)",
                            )
                            // Marking the attempt as connected before playback means a session
                            // that ends later resets the failure count instead of adding to it.
                            connected = true
                            receiveOpus(input, host, udpPort, token, sampleRate, channels, csd, broadcastCode, clockOffset, generation)
                            return@session
                        }
                        if (mode != 10.toByte()) {
                            reportError("Unexpected audio mode from host")
                            return@session
                        }
                    }

                    uiStateFlow.value = uiStateFlow.value.copy(
                        phase = SyncPhase.STREAMING,
                        clockOffsetMs = clockOffset / 1_000_000,
                        message = "Synced (rtt ${bestRtt / 1_000_000}ms)",
                    )
                    connected = true
                    // Any other value on a version 3+ stream was already rejected above. A version
                    // below 3 reaches this PCM path without reading a mode byte.
                    playPcm(input, broadcastCode, clockOffset, generation)
                }
            } catch (e: Exception) {
                // Socket and stream errors end only this attempt, and the outer loop decides
                // whether to retry.
                Log.w(TAG, "participant session ended: ${e.message}")
            } finally {
                // Whatever path the attempt took, its socket is closed before any retry opens a
                // new one.
                runCatching { tcpSocket?.close() }
            }

            // A join superseded by `joinHost` or `teardown` returns silently, without posting a
            // reconnect or error state.
            if (generation != sessionGeneration || !scope.isActive) return
            if (hostEnded) {
                reportError("The host ended this broadcast.")
                return
            }
            // A streaming session resets the count, and a failed attempt adds one. The 7th
            // consecutive failure leaves the loop and posts the final error.
            failures = if (connected) 0 else failures + 1
            if (failures > 6) break

            // Exponential backoff capped at 8 seconds.
            var backoff = 1000L shl (if (failures > 3) 3 else failures)
            // The delay is 1000 ms after a session that streamed. Failures 1, 2 and 3 wait 2000,
            // 4000 and 8000 ms, and the shift stops at 3, so later failures stay at 8000 ms.
            if (backoff > 8000L) {
                backoff = 8000L
            }
            uiStateFlow.value = uiStateFlow.value.copy(phase = SyncPhase.RECONNECTING, message = "Reconnecting\u2026")
            delay(backoff)
        }
        reportError("Lost connection to the session. Tap Try Again to rejoin.")
    }

    private fun playPcm(input: DataInputStream, key: ByteArray, clockOffset: Long, generation: Int) {
        // The minimum is raised to at least 48000 bytes (12000 frames, 250 ms), then doubled, so
        // the track holds at least about 500 ms.
        val minBuffer = AudioTrack.getMinBufferSize(48000, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT)
        val bufferSize = if (minBuffer < 48000) 48000 else minBuffer
        val track = AudioTrack.Builder()
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            .setAudioFormat(
                AudioFormat.Builder()
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setSampleRate(48000)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO)
                    .build()
            )
            .setBufferSizeInBytes(bufferSize * 2)
            .setTransferMode(AudioTrack.MODE_STREAM)
            .build()
        track.setVolume(volume)
        audioTrack = track
        val timestamp = AudioTimestamp()
        System.nanoTime()

        try {
            var lastSentAt = Long.MIN_VALUE
            // Playback latency target starts at 140 ms and is retuned every 300 ms once the track
            // is playing.
            var targetLatency = 140_000_000L
            var minTransit = Long.MAX_VALUE
            var ageBias = 0L
            var jitter = 0L
            var framesWritten = 0L
            var lastReport = 0L
            var staleFrames = 0
            var stalled = false
            var speed = 1.0f
            var playing = false
            while (true) {
                if (!scope.isActive || generation != sessionGeneration) {
                    break
                }
                val socket = tcpSocket
                if (socket == null || socket.isClosed) {
                    break
                }
                // Type 7 means the host ended the broadcast, and type 3 is an audio frame with the
                // send time, length and sealed body. Any other byte is skipped on its own.
                val type = input.readByte()
                if (type == 7.toByte()) {
                    hostEnded = true
                    break
                }
                if (type != 3.toByte()) {
                    continue
                }
                val sentAt = input.readLong()
                val length = input.readInt()
                // A length outside 1–65536 ends the loop, which ends this attempt in
                // `joinParticipant`.
                if (length <= 0 || length > 65536) {
                    break
                }
                val now = System.nanoTime()
                // Subtracting the probe offset converts the host's send time to the local clock.
                val localSentAt = sentAt - clockOffset
                // Frames older than 1.2 s are dropped; persistent drops re-baseline the age estimate.
                if ((now - (localSentAt + ageBias)) / 1_000_000L > 1200L) {
                    skipFully(input, length)
                    // After 400 dropped frames in a row, `ageBias` is set so that this frame's age
                    // reads as zero, and later frames are measured against that new baseline.
                    if (++staleFrames > 400) {
                        Log.w(TAG, "clock offset looked wrong \u2014 re-baselined frame age")
                        ageBias = now - localSentAt
                        staleFrames = 0
                    }
                    // The flag causes the next fresh frame to flush the track and restart
                    // prebuffering, instead of queueing it behind stale audio.
                    stalled = true
                    continue
                }
                val frame = ByteArray(length)
                input.readFully(frame)
                val pcm = decryptPayload(key, frame)
                // Frames that fail authentication, or whose send time does not advance past the
                // last accepted one, are skipped. They still reset `staleFrames` below.
                if (pcm != null && sentAt > lastSentAt) {
                    val transit = now - (sentAt - clockOffset)
                    // `minTransit` keeps the smallest non-negative one-way transit seen as the
                    // baseline for the jitter estimate.
                    if (0L <= transit && transit < minTransit) {
                        minTransit = transit
                    }
                    // Jitter estimate: follows increases immediately, decays slowly.
                    if (minTransit != Long.MAX_VALUE) {
                        // Taking the example of jitter at 32 ms, a sample of 0 decays it to 32 −
                        // 32/16 = 30 ms, while a sample of 50 ms replaces it at once.
                        var sample = (transit - minTransit).coerceAtLeast(0L)
                        if (sample <= jitter) {
                            sample = jitter - (jitter - sample) / 16
                        }
                        jitter = sample
                    }
                    if (stalled) {
                        runCatching {
                            track.pause()
                            track.flush()
                        }
                        if (speed != 1.0f) {
                            runCatching { track.playbackParams = PlaybackParams().setSpeed(1.0f) }
                            speed = 1.0f
                        }
                        Log.i(TAG, "resynced to live after a stalled link")
                        framesWritten = 0L
                        stalled = false
                        playing = false
                    }
                    // When more than 600 ms is queued in the track, the frame is dropped but
                    // `lastSentAt` still advances. For example, 31200 unplayed frames is 650 ms,
                    // so the frame is dropped.
                    if (playing && ((framesWritten - track.playbackHeadPosition) * 1000 / 48000).toInt() > 600) {
                        lastSentAt = sentAt
                        staleFrames = 0
                        continue
                    }
                    track.write(pcm, 0, pcm.size)
                    // Each frame is 4 bytes (16-bit stereo). Playback starts once 6720 frames, or
                    // 140 ms, have been written.
                    val written = framesWritten + pcm.size / 4
                    if (!playing && written >= 6720L) {
                        track.play()
                        lastReport = now
                        playing = true
                    }
                    if (playing && now - lastReport >= 300_000_000L) {
                        val jitterMs = (jitter / 1_000_000L).toInt()
                        // The target is jitter × 2.5 + 140, clamped to 90–260 ms. Increases apply
                        // at once, but a decrease closes only about a quarter of the gap. For
                        // example, at current 200 and target 150, the new value is 200 − 53/4 =
                        // 187.
                        var target = (jitterMs * 2.5f + 140).toInt().coerceIn(90, 260)
                        val currentMs = (targetLatency / 1_000_000L).toInt()
                        if (target <= currentMs) {
                            target = currentMs - (currentMs - target + 3) / 4
                        }
                        targetLatency = target * 1_000_000L
                        val driftMs: Int
                        if (track.getTimestamp(timestamp)) {
                            // This is the local time when the timestamped frame should sound: the
                            // current frame's send time, shifted by that frame's distance in the
                            // stream, plus the target latency. For example, sentAt 1000 ms, a
                            // position 9600 frames (200 ms) behind and a 190 ms target give due
                            // 990 ms. A timestamp at 995 ms is 5 ms of drift, giving speed 1.0025.
                            val due = sentAt + (timestamp.framePosition - framesWritten) * 1_000_000_000L / 48000 -
                                clockOffset + targetLatency
                            driftMs = ((timestamp.nanoTime - due) / 1_000_000L).toInt()
                            speed = adjustPlaybackRate(track, driftMs, speed)
                        } else {
                            // Without a timestamp the drift is reported as 0 and the speed is left
                            // as it was.
                            driftMs = 0
                        }
                        // `bufferedMs` counts frames written but not yet played, divided by 48
                        // frames per millisecond.
                        val bufferedMs = ((written - track.playbackHeadPosition) * 1000 / 48000).toInt()
                        uiStateFlow.value = uiStateFlow.value.copy(bufferMs = bufferedMs, syncErrorMs = driftMs, jitterMs = jitterMs)
                        lastSentAt = sentAt
                        lastReport = now
                    } else {
                        lastSentAt = sentAt
                    }
                    framesWritten = written
                }
                staleFrames = 0
            }
        } catch (e: Exception) {
            Log.w(TAG, "play loop end: ${e.message}")
        } finally {
            // The field is cleared before the track is stopped and released, so no other code
            // reaches a released track through `audioTrack`.
            audioTrack = null
            runCatching {
                track.stop()
                track.release()
            }
        }
    }

    private fun receiveOpus(
        input: DataInputStream,
        host: String,
        udpPort: Int,
        token: ByteArray,
        sampleRate: Int,
        channels: Int,
        csd: ArrayList<ByteArray>,
        key: ByteArray,
        clockOffset: Long,
        generation: Int,
    ) {
        // The decoder and `AudioSyncPlayer` are stored on the engine so `joinHost` and `teardown`
        // can release them while this loop runs.
        val decoder = OpusDecoder(sampleRate, channels, csd)
        opusSession = decoder
        val buffer = AudioSyncPlayer(volume, clockOffset)
        jitterBuffer = buffer
        val socket = DatagramSocket()
        udpSocket = socket
        // The one-second receive timeout makes the loop recheck the generation and `hostEnded`,
        // and resend hello, at least once a second.
        socket.soTimeout = 1000
        val address = InetAddress.getByName(host)
        // Hello datagram: type 2 followed by the 16-byte session token.
        val hello = ByteArray(17)
        hello[0] = 2
        System.arraycopy(token, 0, hello, 1, token.size)
        // The hello is sent three times up front because UDP may drop datagrams and the host
        // learns this client's address only from it.
        for (attempt in 0 until 3) {
            runCatching { socket.send(DatagramPacket(hello, 17, address, udpPort)) }
        }
        // The TCP control stream is read by a separate coroutine while this thread blocks on UDP,
        // and it is cancelled in `finally`.
        val controlJob = scope.launch { StreamReadLoop(generation, this@WifiSyncEngine, input, null).invoke(this, null) }
        var lastHello = System.nanoTime()
        val packetBuffer = ByteArray(4096)
        try {
            var lastSeq = Long.MIN_VALUE
            while (scope.isActive && generation == sessionGeneration && !hostEnded) {
                // Keep announcing until the first audio packet arrives.
                if (lastSeq == Long.MIN_VALUE && System.nanoTime() - lastHello > 1_000_000_000L) {
                    runCatching { socket.send(DatagramPacket(hello, 17, address, udpPort)) }
                    lastHello = System.nanoTime()
                }
                val packet = DatagramPacket(packetBuffer, 4096)
                try {
                    socket.receive(packet)
                } catch (e: SocketTimeoutException) {
                    continue
                }
                // An audio datagram is type byte 1, an 8-byte sequence, an 8-byte send time and
                // the sealed payload, so it is at least 17 bytes. Datagrams longer than the
                // 4096-byte buffer are cut short by `receive`.
                if (packet.length >= 17 && packetBuffer[0] == 1.toByte()) {
                    val header = DataInputStream(ByteArrayInputStream(packetBuffer, 1, packet.length - 1))
                    val seq = header.readLong()
                    val sentAt = header.readLong()
                    // Duplicate or reordered packets, with a sequence not above the last one, are
                    // dropped. The sequence advances even if decryption or decoding then fails.
                    if (seq > lastSeq) {
                        val sealed = ByteArray(packet.length - 17)
                        header.readFully(sealed)
                        val encoded = decryptPayload(key, sealed)
                        if (encoded != null) {
                            val pcm = runCatching { decoder.decode(encoded, encoded.size) }.getOrNull()
                            if (pcm != null) {
                                AudioSyncPlayer.writeFrame(buffer, sentAt, pcm)
                            }
                        }
                        lastSeq = seq
                    }
                }
            }
        } catch (e: Exception) {
            Log.w(TAG, "opus listener loop end: ${e.message}")
        } finally {
            // The control reader is cancelled first. The player, decoder and socket are then
            // released and their fields cleared, so no later cleanup releases them twice.
            controlJob.cancel()
            runCatching { buffer.release() }
            jitterBuffer = null
            runCatching { decoder.release() }
            opusSession = null
            runCatching { socket.close() }
            udpSocket = null
        }
    }

    /**
     * Expects a 12-byte IV followed by the GCM ciphertext with its 16-byte tag. For example, a
     * 3840-byte frame arrives as 3868 bytes. Input shorter than 12 bytes, a wrong key or a failed
     * tag check all return null, and callers drop the frame.
     */
    fun decryptPayload(key: ByteArray, ciphertext: ByteArray): ByteArray? {
        return try {
            val iv = ciphertext.copyOfRange(0, 12)
            val ciphertextBytes = ciphertext.copyOfRange(12, ciphertext.size)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
            cipher.doFinal(ciphertextBytes)
        } catch (t: Exception) {
            null
        }
    }

    /**
     * Only the first `length` bytes of `plaintext` are sealed. Each call draws a fresh random IV
     * and returns IV followed by ciphertext and tag, the layout `decryptPayload` reads. Failure is
     * logged and returns null.
     */
    fun encryptPayload(key: ByteArray, plaintext: ByteArray, length: Int): ByteArray? {
        return try {
            val iv = ByteArray(12).also(random::nextBytes)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))

            val ciphertext = cipher.doFinal(plaintext, 0, length)

            Arrays.copyOf(iv, 12 + ciphertext.size).also {
                System.arraycopy(ciphertext, 0, it, 12, ciphertext.size)
            }
        } catch (t: Exception) {
            Log.e(TAG, "encrypt: ${t.message}")
            null
        }
    }
}

/**
 * Log tag shared by every message in this file.
 */
private const val TAG = "WifiSync"

/**
 * 3840 bytes is 960 stereo 16-bit frames, or 20 ms at 48 kHz. It sizes the silent frame used in
 * the trial Opus encode.
 */
private const val FRAME_BYTES      = 3_840
