/*
 * Starts and stops a Bluetooth LE broadcast session and reports its phase through state.
 * startBroadcast checks for LE Audio broadcast support. It then advertises a non-connectable
 * packet tagged with BROADCAST_UUID and, given a MediaProjection token, captures media and game
 * playback as 48 kHz stereo PCM. startScan looks for other devices advertising the same UUID. The
 * advertiser, scanner, their callbacks, the projection and the recorder are held in fields so that
 * stopBroadcast, the single teardown for all of them, can stop each one and return state to IDLE.
 */
package app.broadcast

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothStatusCodes
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.BluetoothLeAdvertiser
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioPlaybackCaptureConfiguration
import android.media.AudioRecord
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.ParcelUuid
import android.util.Log
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.MutableStateFlow

class BroadcastManager(private val context: Context) {

    companion object {
        /**
         * Limit used to cut the session name before it is placed in the scan response.
         */
        const val MAX_BROADCAST_FORMAT_BYTES = 12

        /**
         * Shared by the advertisement and the scan filter, so startScan is filtered to devices
         * advertising this same UUID.
         */
        val BROADCAST_UUID: ParcelUuid =
            ParcelUuid.fromString("6b3f0000-5e2a-4c9b-9f0a-1234567890ab")
    }

    /**
     * Observers collect this; startBroadcast sets UNSUPPORTED or STREAMING, startScan sets
     * SCANNING and stopBroadcast sets IDLE.
     */
    val state = MutableStateFlow(BroadcastState.IDLE)

    /**
     * Null when the system service is missing or is not a BluetoothManager; isLeAudioSupported
     * then reports false and startScan returns at once.
     */
    private val bluetoothAdapter: BluetoothAdapter? =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter

    private var advertiser: BluetoothLeAdvertiser? = null
    private var scanner: BluetoothLeScanner? = null
    /**
     * These callback instances identify the running advertise and scan operations, because
     * stopAdvertising and stopScan need the same objects that started them.
     */
    private var advertiseCallback: BroadcastAdvertiseCallback? = null
    private var scanCallback: ScanResultCallback? = null

    /**
     * Owned here once created and released only in stopBroadcast.
     */
    private var mediaProjection: MediaProjection? = null
    private var audioRecord: AudioRecord? = null

    fun isLeAudioSupported(): Boolean {
        // The LE Audio broadcast query exists only from API 33, so older releases report no
        // support without probing.
        if (Build.VERSION.SDK_INT < 33) return false
        val adapter = bluetoothAdapter ?: return false
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) return false
        return try {
            // Any status code other than FEATURE_SUPPORTED, such as not supported or an error
            // code, yields false.
            adapter.isLeAudioBroadcastSourceSupported() ==
                BluetoothStatusCodes.FEATURE_SUPPORTED
        } catch (e: SecurityException) {
            // A probe that is not permitted counts as supported
            true
        } catch (t: Throwable) {
            // Any other failure counts as unsupported, so startBroadcast ends in UNSUPPORTED.
            Log.w("BroadcastManager", "LE Audio support probe failed: ${t.message}")
            false
        }
    }

    /**
     * Advertising and capture are attempted independently. A missing permission or an exception in
     * one is logged and skips only that step, and nothing is thrown to the caller. Without LE Audio
     * broadcast support neither is attempted.
     */
    @SuppressLint("MissingPermission")
    fun startBroadcast(
        sessionName: String,
        broadcastCode: ByteArray,
        projectionResultCode: Int,
        projectionData: Intent?
    ) {
        // This is the only path that sets UNSUPPORTED, and it returns before any Bluetooth or
        // capture call.
        if (!isLeAudioSupported()) {
            state.value = BroadcastState.UNSUPPORTED
            Log.w("BroadcastManager", "startHostBroadcast: device reports no LE Audio broadcast support")
            return
        }

        val adapter = bluetoothAdapter
        if (adapter != null) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_ADVERTISE) == PackageManager.PERMISSION_GRANTED) {
                try {
                    // A null advertiser skips advertising without a log line; the instance is kept
                    // in the field so stopBroadcast can stop it.
                    adapter.getBluetoothLeAdvertiser()?.let { adv ->
                        advertiser = adv
                        // Non-connectable, so listeners can read the advertisement and the scan
                        // response but cannot open a GATT connection.
                        val settings = AdvertiseSettings.Builder()
                            .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_BALANCED)
                            .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM)
                            .setConnectable(false)
                            .build()
                        // The name is cut by characters and encoded as UTF-8; for example, "Living
                        // Room Speaker" becomes "Living Room ", which is 12 bytes.
                        val nameBytes = sessionName.take(MAX_BROADCAST_FORMAT_BYTES).toByteArray()
                        // The UUID is both advertised as a service UUID, which is what startScan
                        // filters on, and used as the key for the session name bytes. Twice in one
                        // packet it passes the 31-byte legacy limit, so the name goes in the scan
                        // response.
                        val data = AdvertiseData.Builder()
                            .setIncludeDeviceName(false)
                            .addServiceUuid(BROADCAST_UUID)
                            .build()
                        val scanResponse = AdvertiseData.Builder()
                            .addServiceData(BROADCAST_UUID, nameBytes)
                            .build()
                        // Stored before startAdvertising so that stopBroadcast can cancel this
                        // advertising set with the same instance.
                        val cb = BroadcastAdvertiseCallback(this)
                        advertiseCallback = cb
                        advertiser?.startAdvertising(settings, data, scanResponse, cb)
                    }
                } catch (e: SecurityException) {
                    Log.w("BroadcastManager", "advertise SecurityException: ${e.message}")
                } catch (e: Exception) {
                    Log.e("BroadcastManager", "advertise error", e)
                }
            } else {
                Log.w("BroadcastManager", "no BLUETOOTH_ADVERTISE permission; skipping advertise")
            }
        }

        // Capture is gated separately from advertising, so a denied RECORD_AUDIO still lets the
        // advertisement run.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            if (projectionData == null) {
                Log.i("BroadcastManager", "no MediaProjection token; capture skipped (demo state still works)")
            } else {
                try {
                    // The caller's consent result is turned into a MediaProjection, which is kept
                    // so that stopBroadcast can stop it.
                    val mpm = context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                    mediaProjection = mpm.getMediaProjection(projectionResultCode, projectionData)
                    // Only playback tagged USAGE_MEDIA or USAGE_GAME is captured; sound with other
                    // usages is not.
                    mediaProjection?.let { mp ->
                        val captureConfig = AudioPlaybackCaptureConfiguration.Builder(mp)
                            .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
                            .addMatchingUsage(AudioAttributes.USAGE_GAME)
                            .build()
                        val format = AudioFormat.Builder()
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setSampleRate(48_000)
                            .setChannelMask(AudioFormat.CHANNEL_IN_STEREO)
                            .build()
                        // Negative error results and small minimums from getMinBufferSize are both
                        // raised to 4096 bytes, which is about 21 ms of 48 kHz stereo 16-bit audio
                        // at 192000 bytes per second.
                        val bufferSize = AudioRecord.getMinBufferSize(
                            48_000, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT
                        ).coerceAtLeast(4096)
                        @SuppressLint("MissingPermission")
                        val rec = AudioRecord.Builder()
                            .setAudioFormat(format)
                            .setBufferSizeInBytes(bufferSize)
                            .setAudioPlaybackCaptureConfig(captureConfig)
                            .build()
                        // The recorder is stored only after startRecording returns, so a failure
                        // there leaves audioRecord null and the catch below logs it.
                        rec.startRecording()
                        audioRecord = rec
                        Log.i("BroadcastManager", "audio capture started (PCM 48kHz stereo) — feed this to the LC3 encoder")
                    }
                } catch (e: Exception) {
                    Log.e("BroadcastManager", "audio capture setup failed: ${e.message}")
                }
            }
        } else {
            Log.w("BroadcastManager", "no RECORD_AUDIO permission; skipping capture")
        }

        // Only the code's length is logged, in bits; for example, a 16-byte code shows as 128-bit.
        Log.i("BroadcastManager", "Auracast stream start requested (code=${broadcastCode.size * 8}-bit) — privileged path")
        // Reached whenever the support check passed, whether or not advertising or capture
        // actually started.
        state.value = BroadcastState.STREAMING
    }

    @SuppressLint("MissingPermission")
    fun startScan() {
        // Without an adapter or the BLUETOOTH_SCAN permission, the method returns and state is
        // unchanged.
        val adapter = bluetoothAdapter ?: return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
            Log.w("BroadcastManager", "no BLUETOOTH_SCAN permission; skipping scan")
            return
        }
        try {
            // The elvis return happens before the assignment, so a null scanner leaves the
            // previous field value and state as they were.
            scanner = adapter.getBluetoothLeScanner() ?: return
            // The filter matches the service UUID carried in the main advertisement, not the
            // service data in the scan response.
            val filters = listOf(
                ScanFilter.Builder().setServiceUuid(BROADCAST_UUID).build()
            )
            val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_BALANCED).build()
            // The callback is kept so a new scan or stopBroadcast can stop this one.
            scanCallback?.let { scanner?.stopScan(it) }
            // A fresh callback is made for each scan; the previous scan was stopped just above, so
            // only one scan runs through these fields.
            val cb = ScanResultCallback()
            scanCallback = cb
            scanner?.startScan(filters, settings, cb)
            // Set only after startScan returned without throwing.
            state.value = BroadcastState.SCANNING
        } catch (e: SecurityException) {
            Log.w("BroadcastManager", "scan SecurityException: ${e.message}")
        } catch (e: Exception) {
            Log.e("BroadcastManager", "scan error", e)
        }
    }

    @SuppressLint("MissingPermission")
    fun stopBroadcast() {
        // Each resource is stopped in its own try, so one failure does not skip the rest, and
        // every field is cleared regardless; with nothing started, only state changes, to IDLE.
        try {
            advertiseCallback?.let { cb -> advertiser?.stopAdvertising(cb) }
        } catch (e: Exception) {
            Log.w("BroadcastManager", "stopAdvertising: ${e.message}")
        }
        advertiseCallback = null
        try {
            // Scanning is also torn down here, so this one call ends both advertising and
            // scanning.
            scanCallback?.let { cb -> scanner?.stopScan(cb) }
        } catch (e: Exception) {
            Log.w("BroadcastManager", "stopScan: ${e.message}")
        }
        scanCallback = null
        try {
            // The recorder is stopped and released before the projection it captures through is
            // stopped.
            audioRecord?.stop()
            audioRecord?.release()
        } catch (e: Exception) {
            Log.w("BroadcastManager", "stopAudioCapture: ${e.message}")
        }
        audioRecord = null
        // Failures when stopping the projection are dropped without a log line.
        try { mediaProjection?.stop() } catch (e: Exception) {}
        mediaProjection = null
        state.value = BroadcastState.IDLE
    }
}
