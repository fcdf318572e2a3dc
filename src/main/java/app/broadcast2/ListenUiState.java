/*
 * Holds one immutable snapshot of the listener screen: phase, discovered sessions, the active and
 * pending sessions, volume, latency, signal, PIN entry with its error flag, and lockout timing.
 * The no-argument constructor gives the starting state. copy derives a new state by taking each
 * field from the old one or from an argument according to a bit mask. equals compares all eleven
 * fields, and hashCode and toString follow the same order.
 */
package app.broadcast2;



import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListenUiState {
    /**
     * May be null, as may pendingSession, because the constructor checks only phase, sessions and
     * pinEntry.
     */
    public final DiscoveredSession active;
    public final int latencyMs;
    public final long lockoutRemainingMs;
    public final long lockoutTotalMs;
    public final DiscoveredSession pendingSession;
    public final String pinEntry;
    public final boolean pinError;
    public final List sessions;
    public final int signal;
    public final ListenPhase phase;
    public final float volume;

    /**
     * sessions is stored as passed, not copied.
     */
    public ListenUiState(ListenPhase phase, List sessions, DiscoveredSession active, float volume, int latencyMs, int signal, DiscoveredSession pendingSession, String pinEntry, boolean pinError, long lockoutTotalMs, long lockoutRemainingMs) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(sessions, "sessions");
        Intrinsics.checkNotNullParameter(pinEntry, "pinEntry");
        this.phase = phase;
        this.sessions = sessions;
        this.active = active;
        this.volume = volume;
        this.latencyMs = latencyMs;
        this.signal = signal;
        this.pendingSession = pendingSession;
        this.pinEntry = pinEntry;
        this.pinError = pinError;
        this.lockoutTotalMs = lockoutTotalMs;
        this.lockoutRemainingMs = lockoutRemainingMs;
    }

    /**
     * Starting state: IDLE, an empty immutable session list, no active or pending session, volume
     * 1.0, zero latency and signal, an empty PIN entry, no PIN error and zero lockout.
     */
    public ListenUiState() {
        this(ListenPhase.IDLE, java.util.Collections.emptyList(), null, 1.0f, 0, 0, null, "", false, 0L, 0L);
    }

    // Fields whose bit is set in defaultsMask are taken from state.
    public static ListenUiState copy(ListenUiState state, ListenPhase phase, List sessions, DiscoveredSession active, float volume, int latencyMs, int signal, DiscoveredSession pendingSession, String pinEntry, boolean pinError, long lockoutTotalMs, long lockoutRemainingMs, int defaultsMask) {
        // Bits follow parameter order: 1 phase, 2 sessions, 4 active, 8 volume, 16 latencyMs, 32
        // signal, 64 pendingSession, 128 pinEntry, 256 pinError, 512 lockoutTotalMs and 1024
        // lockoutRemainingMs. For example, mask 2046 sets all bits but 1, so only phase comes from
        // the arguments.
        ListenPhase newPhase = (defaultsMask & 1) != 0 ? state.phase : phase;
        List newSessions = (defaultsMask & 2) != 0 ? state.sessions : sessions;
        DiscoveredSession newActive = (defaultsMask & 4) != 0 ? state.active : active;
        float newVolume = (defaultsMask & 8) != 0 ? state.volume : volume;
        int newLatencyMs = (defaultsMask & 16) != 0 ? state.latencyMs : latencyMs;
        int newSignal = (defaultsMask & 32) != 0 ? state.signal : signal;
        // Passing null for active or pendingSession with its bit clear clears that session, since
        // neither is null-checked below.
        DiscoveredSession newPendingSession = (defaultsMask & 64) != 0 ? state.pendingSession : pendingSession;
        String newPinEntry = (defaultsMask & 128) != 0 ? state.pinEntry : pinEntry;
        boolean newPinError = (defaultsMask & 256) != 0 ? state.pinError : pinError;
        long newLockoutTotalMs = (defaultsMask & 512) != 0 ? state.lockoutTotalMs : lockoutTotalMs;
        long newLockoutRemainingMs = (defaultsMask & 1024) != 0 ? state.lockoutRemainingMs : lockoutRemainingMs;
        state.getClass();
        // A null phase, sessions or pinEntry from an argument whose bit is clear throws here.
        Intrinsics.checkNotNullParameter(newPhase, "phase");
        Intrinsics.checkNotNullParameter(newSessions, "sessions");
        Intrinsics.checkNotNullParameter(newPinEntry, "pinEntry");
        return new ListenUiState(newPhase, newSessions, newActive, newVolume, newLatencyMs, newSignal, newPendingSession, newPinEntry, newPinError, newLockoutTotalMs, newLockoutRemainingMs);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListenUiState)) {
            return false;
        }
        ListenUiState listenUiState = (ListenUiState) other;
        if (this.phase != listenUiState.phase) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessions, listenUiState.sessions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.active, listenUiState.active)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f.
        if (Float.compare(this.volume, listenUiState.volume) != 0) {
            return false;
        }
        if (this.latencyMs != listenUiState.latencyMs) {
            return false;
        }
        if (this.signal != listenUiState.signal) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendingSession, listenUiState.pendingSession)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinEntry, listenUiState.pinEntry)) {
            return false;
        }
        if (this.pinError != listenUiState.pinError) {
            return false;
        }
        if (this.lockoutTotalMs != listenUiState.lockoutTotalMs) {
            return false;
        }
        return this.lockoutRemainingMs == listenUiState.lockoutRemainingMs;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier fold in the field order of equals, with a null active or pending
        // session hashing as 0.
        int sessionsHash = (this.sessions.hashCode() + (this.phase.hashCode() * 31)) * 31;
        DiscoveredSession active = this.active;
        int signalHash = ((((sessionsHash + (active == null ? 0 : active.hashCode())) * 31 + Float.hashCode(this.volume)) * 31 + this.latencyMs) * 31 + this.signal) * 31;
        DiscoveredSession pending = this.pendingSession;
        int lockoutHash = (((this.pinEntry.hashCode() + ((signalHash + (pending != null ? pending.hashCode() : 0)) * 31)) * 31 + Boolean.hashCode(this.pinError)) * 31 + Long.hashCode(this.lockoutTotalMs)) * 31;
        long remaining = this.lockoutRemainingMs;
        // Spelled-out form of Long.hashCode, matching how lockoutTotalMs is hashed above.
        return lockoutHash + ((int) (remaining ^ (remaining >>> 32)));
    }

    @Override
    public final String toString() {
        return "ListenUiState(phase=" + this.phase + ", sessions=" + this.sessions + ", active=" + this.active + ", volume=" + this.volume + ", latencyMs=" + this.latencyMs + ", signal=" + this.signal + ", pendingSession=" + this.pendingSession + ", pinEntry=" + this.pinEntry + ", pinError=" + this.pinError + ", lockoutTotalMs=" + this.lockoutTotalMs + ", lockoutRemainingMs=" + this.lockoutRemainingMs + ")";
    }
}
