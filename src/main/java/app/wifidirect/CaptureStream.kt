/*
 * Runs until one of four things happens: the coroutine is cancelled, the engine swaps in a
 * different AudioRecord, the record reports an error, or the broadcast key is gone. Each pass
 * encrypts a frame at most once per mode and shares the result among all listeners of that mode.
 * seq grows by one per frame even when nobody receives it.
 */
package app.wifidirect

import android.media.AudioRecord
import java.net.DatagramPacket
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Host capture loop: reads 20 ms of 48 kHz stereo PCM at a time, applies the host volume, stamps it
 * with the host clock and hands it to every authenticated listener. Listeners that took the Opus
 * mode and registered their UDP address get `[1][seq][hostNanos][sealed Opus]` datagrams; the others
 * get the sealed PCM as an [AudioFrame] on their queue (oldest frame dropped when it is full).
 */
suspend fun CoroutineScope.streamCapture(engine: WifiSyncEngine, record: AudioRecord) {
    // 20 ms at 48 kHz is 960 frames; 960 frames times 2 channels times 2 bytes gives 3840.
    val pcm = ByteArray(3_840)
    var seq = 0L
    // The identity check stops an old loop as soon as the engine holds a different record.
    while (isActive && engine.audioRecord === record) {
        var read = 0
        while (read < pcm.size) {
            val count = record.read(pcm, read, pcm.size - read)
            // A negative count is an AudioRecord error code and ends the loop.
            if (count < 0) return
            read += count
        }
        val sentAt = System.nanoTime()
        val volume = engine.hostVolume
        if (volume != 1.0f) {
            // Treats the bytes as little-endian 16-bit samples. For example, bytes 0x00 and 0x40
            // give 16384; at volume 2.5 that becomes 40960, which is clamped to 32767.
            for (i in 0 until read step 2) {
                val sample = (pcm[i].toInt() and 0xff) or (pcm[i + 1].toInt() shl 8)
                val scaled = (sample * volume).toInt().coerceIn(-32768, 32767)
                pcm[i] = scaled.toByte()
                pcm[i + 1] = (scaled shr 8).toByte()
            }
        }
        // Without a key nothing can be sealed, so the loop ends.
        val key = engine.broadcastKey ?: return
        val encoder = engine.opusHeaders
        val udp = engine.udpHostSocket
        var sealedPcm: ByteArray? = null
        var datagram: ByteArray? = null
        for (connection in engine.connections) {
            if (!connection.authenticated) continue
            if (connection.lastPayload != null) {
                val address = connection.remoteAddress ?: continue
                if (encoder == null || udp == null) continue
                // The datagram is built on the first Opus listener and reused for the rest. If
                // encoding or sealing fails, the break skips all remaining listeners for this
                // frame.
                val packet = datagram ?: run {
                    val opus = encoder.encodeFrame(pcm, read) ?: return@run null
                    val sealed = engine.encryptPayload(key, opus, opus.size) ?: return@run null
                    // 17 bytes of header: 1 type byte, 8 for seq and 8 for the host time.
                    ByteBuffer.allocate(17 + sealed.size).put(1).putLong(seq).putLong(sentAt).put(sealed).array()
                } ?: break
                datagram = packet
                // A failed send is ignored, so one unreachable listener does not stop the others.
                runCatching { udp.send(DatagramPacket(packet, packet.size, address, connection.remotePort)) }
            } else {
                // PCM is sealed once per frame and cached in sealedPcm for every later PCM
                // listener.
                val sealed = sealedPcm ?: engine.encryptPayload(key, pcm, read)?.also { sealedPcm = it } ?: break
                val frame = AudioFrame(sentAt, sealed)
                @Suppress("UNCHECKED_CAST")
                val queue = connection.frameQueue as java.util.concurrent.ArrayBlockingQueue<Any>
                // When the queue is full, the oldest frame is dropped and counted until the new
                // one fits.
                while (!queue.offer(frame)) {
                    queue.poll()
                    connection.droppedFrames++
                }
            }
        }
        seq++
    }
}
