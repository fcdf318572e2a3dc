package app.wifidirect;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTimestamp;
import android.media.AudioTrack;
import android.media.PlaybackParams;

import kotlin.ranges.RangesKt;

/**
 * Plays 48 kHz stereo 16-bit PCM stamped with host time. It keeps a target latency and nudges the
 * playback speed to cancel drift. In the AudioTrack setup, 12 is CHANNEL_OUT_STEREO, 2 is
 * ENCODING_PCM_16BIT and 1 is MODE_STREAM, so one frame is 4 bytes.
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

    public AudioSyncPlayer(float f, long offsetNanos) {
        this.offsetNanos = offsetNanos;
        this.volume = f;
        int i = 80;
        this.baseLatencyMs = i;
        this.targetLatencyNanos = 1000000L * i;
        // 48000 * 80 / 1000 = 3840 frames, which is 80 ms of audio buffered before play() is
        // called.
        this.startThresholdFrames = (((long) 48000) * ((long) i)) / ((long) 1000);
        System.nanoTime();
        int iMax = AudioTrack.getMinBufferSize(48000, 12, 2);
        // At least 48000 bytes, then doubled: 96000 bytes = 24000 frames = 500 ms.
        int i2 = iMax < 48000 ? 48000 : iMax;
        AudioTrack audioTrackBuild = new AudioTrack.Builder().setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(2).build()).setAudioFormat(new AudioFormat.Builder().setEncoding(2).setSampleRate(48000).setChannelMask(12).build()).setBufferSizeInBytes(i2 * 2).setTransferMode(1).build();
        this.track = audioTrackBuild;
        audioTrackBuild.setVolume(this.volume);
    }

    /**
     * Only driftMs and latencyMs are volatile. All other state is plain, so calls must come from a
     * single thread.
     */
    public static void writeFrame(AudioSyncPlayer this$0, long j, byte[] payload) {
        int length = payload.length;
        long jNanoTime = System.nanoTime();
        // The apparent delay of this frame. Only the smallest non-negative value seen is kept as
        // the baseline.
        long offsetNanos = jNanoTime - (j - this$0.offsetNanos);
        if (0 <= offsetNanos && offsetNanos < this$0.bestOffsetNanos) {
            this$0.bestOffsetNanos = offsetNanos;
        }
        long j2 = this$0.bestOffsetNanos;
        if (j2 != Long.MAX_VALUE) {
            // Jitter estimate: jumps up at once, decays slowly
            long jJ = Math.abs(offsetNanos - j2);
            // Example: estimate 16 ms, deviation 0 gives 16 - 16/16 = 15 ms. A deviation of 20 ms
            // replaces the estimate at once.
            this$0.latencyEstimateNanos = jJ <= this$0.latencyEstimateNanos ? this$0.latencyEstimateNanos - ((this$0.latencyEstimateNanos - jJ) / 16) : jJ;
        }
        // Frames are dropped while more than 600 ms are queued
        if (!this$0.started || (int) ((this$0.framesWritten - this$0.track.getPlaybackHeadPosition()) * 1000 / 48000) <= 600) {
            this$0.lastWriteFrames = this$0.framesWritten;
            this$0.lastWriteNanos = j;
            this$0.track.write(payload, 0, length);
            // length / 4 frames; a trailing partial frame is not counted.
            this$0.framesWritten += (long) (length / 4);
            if (!this$0.started && this$0.framesWritten >= this$0.startThresholdFrames) {
                this$0.track.play();
                this$0.started = true;
                this$0.lastCheckNanos = jNanoTime;
            }
            // The latency target and speed are re-evaluated at most every 300 ms.
            if (this$0.started && jNanoTime - this$0.lastCheckNanos >= 300000000L) {
                this$0.lastCheckNanos = jNanoTime;
                int i = (int) (this$0.latencyEstimateNanos / 1000000);
                this$0.latencyMs = i;
                // Target = 2.5 × jitter + 80 ms, kept within 60–240 ms. Jitter 20 ms gives 130 ms.
                int iN = RangesKt.coerceIn((int) ((i * 2.5f) + this$0.baseLatencyMs), 60, 240);
                int i2 = (int) (this$0.targetLatencyNanos / 1000000);
                // The target rises at once but falls by a quarter of the gap, rounded up. Example:
                // 200 toward 120 gives 200 - 20 = 180.
                this$0.targetLatencyNanos = (iN <= i2 ? i2 - (((i2 - iN) + 3) / 4) : iN) * 1000000L;
                if (this$0.track.getTimestamp(this$0.timestamp)) {
                    // The host time of the frame the track reports is found from its distance to
                    // the last written frame. Drift is how far the actual play time lies past that
                    // time plus the target.
                    long nanoTime = ((((this$0.timestamp.framePosition - this$0.lastWriteFrames) * 1000000000L) / ((long) 48000)) + this$0.lastWriteNanos) - this$0.offsetNanos;
                    long j3 = this$0.targetLatencyNanos;
                    this$0.driftMs = (int) ((this$0.timestamp.nanoTime - (nanoTime + j3)) / 1000000);
                    int drift = this$0.driftMs;
                    float f = this$0.playbackSpeed;
                    int iAbs = Math.abs(drift);
                    float f1 = 1.0f;
                    // Small drift plays at normal speed; larger drift nudges the speed by up to 0.5 % or 1 %
                    if (iAbs <= 5) {
                        if (f != 1.0f) {
                            try {
                                this$0.track.setPlaybackParams(new PlaybackParams().setSpeed(1.0f));
                            } catch (Throwable th) {
                                kotlin.ResultKt.createFailure(th);
                            }
                        }
                    } else {
                        float f2;
                        if (Math.abs(drift) > 12) {
                            f2 = 0.01f;
                        } else {
                            f2 = 0.005f;
                        }
                        // Positive drift speeds playback up. Drift 8 ms gives 1.004. Drift 30 ms
                        // gives 0.015, clamped to 1.01.
                        f1 = 1.0f + RangesKt.coerceIn(drift * 0.0005f, -f2, f2);
                        if (f1 != f) {
                            try {
                                this$0.track.setPlaybackParams(new PlaybackParams().setSpeed(f1));
                            } catch (Throwable th2) {
                                kotlin.ResultKt.createFailure(th2);
                            }
                        }
                    }
                    // Recorded even when setPlaybackParams threw.
                    this$0.playbackSpeed = f1;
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
