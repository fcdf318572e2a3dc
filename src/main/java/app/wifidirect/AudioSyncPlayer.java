/*
 * Turns host-stamped PCM chunks into AudioTrack playback on this device, with writeFrame as the
 * single feeding path. Each frame first updates a minimum arrival offset and a jitter estimate.
 * The bytes are then written, and playback starts once 80 ms of frames are queued. Every 300 ms
 * after that, the target latency is recomputed and the track's own timestamp is compared with when
 * the host expects the audio to sound. The gap between them steers the playback speed. All fields
 * carry state between calls; driftMs and latencyMs are volatile so another thread can read them,
 * and release stops and frees the track.
 */
package app.wifidirect;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTimestamp;
import android.media.AudioTrack;
import android.media.PlaybackParams;

import kotlin.ranges.RangesKt;

/**
 * Plays 48 kHz stereo 16-bit PCM stamped with host time. It keeps a target latency and nudges the
 * playback speed to cancel drift. One frame of 16-bit stereo is 4 bytes.
 */
public final class AudioSyncPlayer {
    public final int baseLatencyMs;
    public final long offsetNanos;
    public final long startThresholdFrames;
    public final AudioTrack track;
    /**
     * Counts frames (bytes divided by 4) handed to the track. Minus the playback head position, it
     * gives how many frames are still queued.
     */
    public long framesWritten = 0;
    public float volume;
    public float playbackSpeed = 1.0f;
    public long latencyEstimateNanos;
    public long targetLatencyNanos;
    /**
     * Smallest non-negative arrival offset seen so far. Long.MAX_VALUE means none yet, and the
     * jitter estimate waits until one exists.
     */
    public long bestOffsetNanos = Long.MAX_VALUE;
    public volatile int driftMs = 0;
    public volatile int latencyMs;
    public final AudioTimestamp timestamp = new AudioTimestamp();
    /**
     * Together with lastWriteNanos, this anchors the frame count at the last write to that frame's
     * host stamp. The drift check uses the anchor to map track frame positions back to host time.
     */
    public long lastWriteFrames = 0;
    public long lastWriteNanos = 0;
    public long lastCheckNanos = 0;
    public boolean started = false;

    public AudioSyncPlayer(float volume, long offsetNanos) {
        this.offsetNanos = offsetNanos;
        this.volume = volume;
        int baseLatencyMs = 80;
        this.baseLatencyMs = baseLatencyMs;
        this.targetLatencyNanos = 1000000L * baseLatencyMs;
        // 48000 * 80 / 1000 = 3840 frames, which is 80 ms at 48 kHz, must be written before play()
        // is called.
        this.startThresholdFrames = 48000L * baseLatencyMs / 1000;
        int minBufferSize = AudioTrack.getMinBufferSize(48000, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        // Raises the buffer to at least 48000 bytes, which is 250 ms of 4-byte frames. The builder
        // then doubles it, so a minimum of 15360 gives a 96000-byte buffer, about 500 ms.
        int bufferSize = minBufferSize < 48000 ? 48000 : minBufferSize;
        AudioTrack track = new AudioTrack.Builder().setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()).setAudioFormat(new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(48000).setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build()).setBufferSizeInBytes(bufferSize * 2).setTransferMode(AudioTrack.MODE_STREAM).build();
        this.track = track;
        track.setVolume(this.volume);
    }

    /**
     * length / 4 truncates, so bytes past the last whole 4-byte frame are written but not counted
     * in framesWritten.
     */
    public static void writeFrame(AudioSyncPlayer player, long hostTimeNanos, byte[] payload) {
        int length = payload.length;
        long now = System.nanoTime();
        // Local arrival time minus the adjusted host stamp: transport delay plus clock difference.
        // Its smallest value approximates the fixed part of that delay.
        long offsetNanos = now - (hostTimeNanos - player.offsetNanos);
        if (0 <= offsetNanos && offsetNanos < player.bestOffsetNanos) {
            player.bestOffsetNanos = offsetNanos;
        }
        long bestOffsetNanos = player.bestOffsetNanos;
        if (bestOffsetNanos != Long.MAX_VALUE) {
            // Jitter estimate: jumps up at once, decays slowly
            long jitterNanos = Math.abs(offsetNanos - bestOffsetNanos);
            // The estimate decays by 1/16 of the gap per frame. For example, an estimate of 32 ms
            // with a jitter of 0 becomes 30 ms on the next frame.
            player.latencyEstimateNanos = jitterNanos <= player.latencyEstimateNanos ? player.latencyEstimateNanos - ((player.latencyEstimateNanos - jitterNanos) / 16) : jitterNanos;
        }
        // Frames are dropped while more than 600 ms are queued
        if (!player.started || (int) ((player.framesWritten - player.track.getPlaybackHeadPosition()) * 1000 / 48000) <= 600) {
            // A dropped frame skips this whole block, so framesWritten and the anchor only ever
            // track bytes the track actually received. For example, 30000 queued frames are 625
            // ms, so the frame is dropped.
            player.lastWriteFrames = player.framesWritten;
            player.lastWriteNanos = hostTimeNanos;
            player.track.write(payload, 0, length);
            player.framesWritten += (long) (length / 4);
            // Runs at most once. Setting lastCheckNanos here delays the first drift check until
            // 300 ms after playback begins.
            if (!player.started && player.framesWritten >= player.startThresholdFrames) {
                player.track.play();
                player.started = true;
                player.lastCheckNanos = now;
            }
            if (player.started && now - player.lastCheckNanos >= 300000000L) {
                player.lastCheckNanos = now;
                // latencyMs publishes the jitter estimate in milliseconds, not the target latency.
                int jitterMs = (int) (player.latencyEstimateNanos / 1000000);
                player.latencyMs = jitterMs;
                // Target = jitter * 2.5 + 80, clamped to 60..240 ms. A jitter of 20 ms gives 130
                // ms; a jitter of 80 ms gives 280, which clamps to 240.
                int targetMs = RangesKt.coerceIn((int) ((jitterMs * 2.5f) + player.baseLatencyMs), 60, 240);
                int currentTargetMs = (int) (player.targetLatencyNanos / 1000000);
                // A higher target is taken at once. A lower one is approached by a quarter of the
                // gap, rounded up: going from 130 toward 80 gives 130 - (50 + 3) / 4 = 117 ms.
                player.targetLatencyNanos = (targetMs <= currentTargetMs ? currentTargetMs - (((currentTargetMs - targetMs) + 3) / 4) : targetMs) * 1000000L;
                // When getTimestamp returns false, driftMs and the speed keep their previous
                // values until a later check.
                if (player.track.getTimestamp(player.timestamp)) {
                    // Frames played past the anchor, divided by 48000, give the time after the
                    // anchor's host stamp. For example, 4800 frames puts it 100 ms after
                    // lastWriteNanos, and offsetNanos is then removed.
                    long hostPlayNanos = ((((player.timestamp.framePosition - player.lastWriteFrames) * 1000000000L) / ((long) 48000)) + player.lastWriteNanos) - player.offsetNanos;
                    // Drift is the time the track reports for that frame minus the expected host
                    // time plus target latency. A positive value pushes the speed above 1 below.
                    player.driftMs = (int) ((player.timestamp.nanoTime - (hostPlayNanos + player.targetLatencyNanos)) / 1000000);
                    int drift = player.driftMs;
                    float currentSpeed = player.playbackSpeed;
                    float speed = 1.0f;
                    // Small drift plays at normal speed; larger drift nudges the speed by up to 0.5 % or 1 %
                    if (Math.abs(drift) <= 5) {
                        // Resets only when the speed is not already 1, so steady playback makes no
                        // setPlaybackParams calls.
                        if (currentSpeed != 1.0f) {
                            try {
                                player.track.setPlaybackParams(new PlaybackParams().setSpeed(1.0f));
                            } catch (Throwable th) {
                                kotlin.ResultKt.createFailure(th);
                            }
                        }
                    } else {
                        float maxStep;
                        if (Math.abs(drift) > 12) {
                            maxStep = 0.01f;
                        } else {
                            maxStep = 0.005f;
                        }
                        // Each millisecond of drift adds 0.05 % of speed. A drift of 8 ms gives
                        // 1.004; 30 ms gives 0.015, clamped to 1.01; -8 ms gives 0.996.
                        speed = 1.0f + RangesKt.coerceIn(drift * 0.0005f, -maxStep, maxStep);
                        if (speed != currentSpeed) {
                            try {
                                player.track.setPlaybackParams(new PlaybackParams().setSpeed(speed));
                            } catch (Throwable th2) {
                                kotlin.ResultKt.createFailure(th2);
                            }
                        }
                    }
                    player.playbackSpeed = speed;
                }
                long headDiffMs = (player.framesWritten - player.track.getPlaybackHeadPosition()) * 1000 / 48000;
            }
        }
    }

    /**
     * Any throwable from stop or release is caught and discarded, so nothing propagates to the
     * caller.
     */
    public final void release() {
        AudioTrack audioTrack = this.track;
        try {
            audioTrack.stop();
            audioTrack.release();
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
    }
}
