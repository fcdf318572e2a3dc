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
    public long framesWritten = 0;
    public float volume;
    public float playbackSpeed = 1.0f;
    public long latencyEstimateNanos;
    public long targetLatencyNanos;
    /**
     * MAX_VALUE means no usable sample yet, and the jitter estimate is not updated until one
     * arrives.
     */
    public long bestOffsetNanos = Long.MAX_VALUE;
    public volatile int driftMs = 0;
    public volatile int latencyMs;
    public final AudioTimestamp timestamp = new AudioTimestamp();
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
        // 48000 * 80 / 1000 = 3840 frames, which is 80 ms of audio buffered before play() is
        // called.
        this.startThresholdFrames = 48000L * baseLatencyMs / 1000;
        int minBufferSize = AudioTrack.getMinBufferSize(48000, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        // At least 48000 bytes, then doubled: 96000 bytes = 24000 frames = 500 ms.
        int bufferSize = minBufferSize < 48000 ? 48000 : minBufferSize;
        AudioTrack track = new AudioTrack.Builder().setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()).setAudioFormat(new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(48000).setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build()).setBufferSizeInBytes(bufferSize * 2).setTransferMode(AudioTrack.MODE_STREAM).build();
        this.track = track;
        track.setVolume(this.volume);
    }

    /**
     * Only driftMs and latencyMs are volatile. All other state is plain, so calls must come from a
     * single thread.
     */
    public static void writeFrame(AudioSyncPlayer this$0, long hostTimeNanos, byte[] payload) {
        int length = payload.length;
        long now = System.nanoTime();
        // The apparent delay of this frame. Only the smallest non-negative value seen is kept as
        // the baseline.
        long offsetNanos = now - (hostTimeNanos - this$0.offsetNanos);
        if (0 <= offsetNanos && offsetNanos < this$0.bestOffsetNanos) {
            this$0.bestOffsetNanos = offsetNanos;
        }
        long bestOffsetNanos = this$0.bestOffsetNanos;
        if (bestOffsetNanos != Long.MAX_VALUE) {
            // Jitter estimate: jumps up at once, decays slowly
            long jitterNanos = Math.abs(offsetNanos - bestOffsetNanos);
            // Example: estimate 16 ms, deviation 0 gives 16 - 16/16 = 15 ms. A deviation of 20 ms
            // replaces the estimate at once.
            this$0.latencyEstimateNanos = jitterNanos <= this$0.latencyEstimateNanos ? this$0.latencyEstimateNanos - ((this$0.latencyEstimateNanos - jitterNanos) / 16) : jitterNanos;
        }
        // Frames are dropped while more than 600 ms are queued
        if (!this$0.started || (int) ((this$0.framesWritten - this$0.track.getPlaybackHeadPosition()) * 1000 / 48000) <= 600) {
            this$0.lastWriteFrames = this$0.framesWritten;
            this$0.lastWriteNanos = hostTimeNanos;
            this$0.track.write(payload, 0, length);
            // length / 4 frames; a trailing partial frame is not counted.
            this$0.framesWritten += (long) (length / 4);
            if (!this$0.started && this$0.framesWritten >= this$0.startThresholdFrames) {
                this$0.track.play();
                this$0.started = true;
                this$0.lastCheckNanos = now;
            }
            // The latency target and speed are re-evaluated at most every 300 ms.
            if (this$0.started && now - this$0.lastCheckNanos >= 300000000L) {
                this$0.lastCheckNanos = now;
                int jitterMs = (int) (this$0.latencyEstimateNanos / 1000000);
                this$0.latencyMs = jitterMs;
                // Target = 2.5 × jitter + 80 ms, kept within 60–240 ms. Jitter 20 ms gives 130 ms.
                int targetMs = RangesKt.coerceIn((int) ((jitterMs * 2.5f) + this$0.baseLatencyMs), 60, 240);
                int currentTargetMs = (int) (this$0.targetLatencyNanos / 1000000);
                // The target rises at once but falls by a quarter of the gap, rounded up. Example:
                // 200 toward 120 gives 200 - 20 = 180.
                this$0.targetLatencyNanos = (targetMs <= currentTargetMs ? currentTargetMs - (((currentTargetMs - targetMs) + 3) / 4) : targetMs) * 1000000L;
                if (this$0.track.getTimestamp(this$0.timestamp)) {
                    // The host time of the frame the track reports is found from its distance to
                    // the last written frame. Drift is how far the actual play time lies past that
                    // time plus the target.
                    long hostPlayNanos = ((((this$0.timestamp.framePosition - this$0.lastWriteFrames) * 1000000000L) / ((long) 48000)) + this$0.lastWriteNanos) - this$0.offsetNanos;
                    this$0.driftMs = (int) ((this$0.timestamp.nanoTime - (hostPlayNanos + this$0.targetLatencyNanos)) / 1000000);
                    int drift = this$0.driftMs;
                    float currentSpeed = this$0.playbackSpeed;
                    float speed = 1.0f;
                    // Small drift plays at normal speed; larger drift nudges the speed by up to 0.5 % or 1 %
                    if (Math.abs(drift) <= 5) {
                        if (currentSpeed != 1.0f) {
                            try {
                                this$0.track.setPlaybackParams(new PlaybackParams().setSpeed(1.0f));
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
                        // Positive drift speeds playback up. Drift 8 ms gives 1.004. Drift 30 ms
                        // gives 0.015, clamped to 1.01.
                        speed = 1.0f + RangesKt.coerceIn(drift * 0.0005f, -maxStep, maxStep);
                        if (speed != currentSpeed) {
                            try {
                                this$0.track.setPlaybackParams(new PlaybackParams().setSpeed(speed));
                            } catch (Throwable th2) {
                                kotlin.ResultKt.createFailure(th2);
                            }
                        }
                    }
                    // Recorded even when setPlaybackParams threw.
                    this$0.playbackSpeed = speed;
                }
                long headDiffMs = (this$0.framesWritten - this$0.track.getPlaybackHeadPosition()) * 1000 / 48000;
            }
        }
    }

    /**
     * Any failure from stop or release is swallowed.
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
