/*
 * Holds one audio payload together with the host clock time it was stamped with. It is an
 * immutable value whose equality, hash and text form cover both fields.
 */
package app.wifidirect;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class AudioFrame {
    public final long hostTimeNanos;
    public final byte[] payload;

    public AudioFrame(long hostTimeNanos, byte[] payload) {
        this.hostTimeNanos = hostTimeNanos;
        this.payload = payload;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AudioFrame) {
                AudioFrame audioFrame = (AudioFrame) obj;
                // Intrinsics.areEqual on two arrays falls through to Object.equals. The payloads
                // therefore match only when both frames hold the very same array instance.
                if (this.hostTimeNanos != audioFrame.hostTimeNanos || !Intrinsics.areEqual(this.payload, audioFrame.payload)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the fields the usual way: the time's hash times 31, plus a hash of the payload
        // bytes.
        return Arrays.hashCode(this.payload) + (Long.hashCode(this.hostTimeNanos) * 31);
    }

    public String toString() {
        return "AudioFrame(hostTimeNanos=" + this.hostTimeNanos + ", payload=" + Arrays.toString(this.payload) + ')';
    }
}
