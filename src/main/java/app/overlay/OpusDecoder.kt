/*
 * Holds one MediaCodec for the object's lifetime: the constructor configures and starts it, decode
 * feeds one packet in and pulls at most one decoded buffer out, and release stops and frees it, so
 * decode belongs between the two.
 */
package app.overlay

import android.media.MediaCodec
import android.media.MediaFormat
import java.nio.ByteBuffer

/**
 * Decodes the host's Opus packets to 16-bit PCM with the device's audio/opus decoder, set up from
 * the codec-specific data the host sent in its [11] mode message.
 */
class OpusDecoder(sampleRate: Int, channels: Int, csd: ArrayList<ByteArray>) {
    private val codec: MediaCodec = MediaCodec.createDecoderByType("audio/opus")
    private val info = MediaCodec.BufferInfo()

    init {
        val format = MediaFormat.createAudioFormat("audio/opus", sampleRate, channels)
        // Entries become csd-0, csd-1 and so on by list position, so the list order decides which
        // key each buffer gets.
        csd.forEachIndexed { index, bytes -> format.setByteBuffer("csd-$index", ByteBuffer.wrap(bytes)) }
        codec.configure(format, null, null, 0)
        codec.start()
    }

    /** PCM for one packet, or null when the decoder gives nothing back within 20 ms. */
    fun decode(packet: ByteArray, length: Int): ByteArray? {
        // The timeout is in microseconds; a negative index means no input buffer freed up in time,
        // and the packet is dropped with a null result.
        val inIdx = codec.dequeueInputBuffer(20_000L)
        if (inIdx < 0) return null
        val inBuf = codec.getInputBuffer(inIdx) ?: return null
        inBuf.clear()
        // length must fit in the input buffer, or put throws BufferOverflowException.
        inBuf.put(packet, 0, length)
        codec.queueInputBuffer(inIdx, 0, length, System.nanoTime() / 1000, 0)

        var pcm: ByteArray? = null
        while (pcm == null) {
            val outIdx = codec.dequeueOutputBuffer(info, 20_000L)
            // Any negative index, a timeout or an info code such as a format change, ends the loop
            // with pcm still null.
            if (outIdx < 0) break
            val outBuf = codec.getOutputBuffer(outIdx)
            // Zero-size buffers are released and the loop waits again; only the first non-empty
            // one is copied, so later output stays in the codec for another decode call.
            if (outBuf != null && info.size > 0) {
                val bytes = ByteArray(info.size)
                outBuf.position(info.offset)
                outBuf.get(bytes, 0, info.size)
                pcm = bytes
            }
            codec.releaseOutputBuffer(outIdx, false)
        }
        return pcm
    }

    fun release() {
        // Each step is wrapped on its own, so a failing stop still lets release run.
        runCatching { codec.stop() }
        runCatching { codec.release() }
    }
}
