// Stands in for a phone's audio/opus codec (a device): the encoder hands out its codec-specific data first, flagged
// BUFFER_FLAG_CODEC_CONFIG, then one packet for each frame queued, carrying that frame's PCM as it is; the decoder turns
// such a packet back into the PCM.
package com.norvirio

import android.media.MediaCodec
import android.media.MediaFormat
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

@Implements(MediaCodec::class)
class OpusCodec : ShadowMediaCodec() {
    /**
     * Taken from the constructor; decoders never get the header.
     */
    private var encoder = false
    /**
     * Set on the first queued input, so the header goes out once per encoder instance.
     */
    private var headersSent = false

    @Implementation
    override fun __constructor__(name: String, nameIsType: Boolean, encoder: Boolean) {
        super.__constructor__(name, nameIsType, encoder)
        this.encoder = encoder
    }

    @Implementation
    override fun native_queueInputBuffer(index: Int, offset: Int, size: Int, presentationTimeUs: Long, flags: Int) {
        // Before the encoder's first frame, it takes another free input buffer, fills it with
        // OPUS_HEAD and queues that first, so the first output is the codec-specific data flagged
        // BUFFER_FLAG_CODEC_CONFIG, at the first frame's presentation time.
        if (encoder && !headersSent) {
            headersSent = true
            val csd = native_dequeueInputBuffer(0)
            // clear() resets the position to 0, so the header starts the buffer.
            getBuffer(true, csd).clear().put(OPUS_HEAD)
            super.native_queueInputBuffer(csd, 0, OPUS_HEAD.size, presentationTimeUs, MediaCodec.BUFFER_FLAG_CODEC_CONFIG)
        }
        super.native_queueInputBuffer(index, offset, size, presentationTimeUs, flags)
    }

    /** Reports no format change: the output starts with the codec-specific data. */
    @Implementation
    override fun native_dequeueOutputBuffer(info: MediaCodec.BufferInfo, timeoutUs: Long): Int {
        val index = super.native_dequeueOutputBuffer(info, timeoutUs)
        // One INFO_OUTPUT_FORMAT_CHANGED is swallowed by dequeuing again with the same timeout, so
        // the caller's first buffer is the header.
        return if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) super.native_dequeueOutputBuffer(info, timeoutUs) else index
    }

    companion object {
        /** The identification header of RFC 7845: version 1, two channels, no pre-skip, 48 kHz, no gain, mapping family 0. */
        private val OPUS_HEAD = "OpusHead".toByteArray() + byteArrayOf(1, 2, 0, 0, 0x80.toByte(), 0xBB.toByte(), 0, 0, 0, 0, 0)

        /** Lists the audio/opus encoder and decoder, as a phone does; Robolectric empties both lists after each run. */
        fun install() {
            // Runs once for the encoder and once for the decoder, listing each and giving both the
            // same copying codec.
            for (isEncoder in listOf(true, false)) {
                val capabilities = CodecCapabilitiesBuilder.newBuilder()
                    .setMediaFormat(MediaFormat.createAudioFormat("audio/opus", 48000, 2)).setIsEncoder(isEncoder).build()
                ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
                    .setName(if (isEncoder) "opus.encoder" else "opus.decoder").setIsEncoder(isEncoder).setCapabilities(capabilities).build())
                // The transform copies input to output unchanged, so an encoded packet is the
                // frame's PCM and decoding returns it as it was.
                val config = CodecConfig(8192, 8192) { input, output -> output.put(input) }
                if (isEncoder) addEncoder("audio/opus", config) else addDecoder("audio/opus", config)
            }
        }
    }
}
