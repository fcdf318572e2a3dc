/*
 * Holds one immutable snapshot of sync session status, with timing figures in milliseconds and an
 * optional message. New values come from the mask constructor or from copy, which choose defaults
 * or kept fields by bit. equals, hashCode and toString cover every field, so two snapshots with
 * the same values compare equal.
 */
package app.wifidirect;

import java.util.Objects;

public final class WifiSyncState {
    public final SessionRole role;
    public final SessionState phase;
    public final int peers;
    public final long clockOffsetMs;
    public final int bufferMs;
    public final int syncErrorMs;
    public final int jitterMs;
    public final String message;

    public WifiSyncState(SessionRole role, SessionState phase, int peers, long clockOffsetMs, int bufferMs, int syncErrorMs,
            int jitterMs, String message) {
        this.role = role;
        this.phase = phase;
        this.peers = peers;
        this.clockOffsetMs = clockOffsetMs;
        this.bufferMs = bufferMs;
        this.syncErrorMs = syncErrorMs;
        this.jitterMs = jitterMs;
        this.message = message;
    }

    public WifiSyncState() {
        // Mask 3 sets both bits, giving role NONE and phase IDLE with zero counts and a null
        // message.
        this(null, null, 3);
    }

    // Bit 1 of the mask selects the default role, bit 2 the default phase.
    public WifiSyncState(SessionRole role, SessionState phase, int mask) {
        // Only role and phase depend on the mask; every number starts at 0 and the message at
        // null.
        this((mask & 1) != 0 ? SessionRole.NONE : role, (mask & 2) != 0 ? SessionState.IDLE : phase, 0, 0L, 0, 0, 0, null);
    }

    // Each set mask bit keeps the matching value of the given state instead of the argument.
    public static WifiSyncState copy(WifiSyncState state, SessionState phase, int peers, long clockOffsetMs, int bufferMs,
            int syncErrorMs, int jitterMs, String message, int mask) {
        // copy takes no role parameter, so it always keeps the given state's role, and bit 1 of
        // the mask has no effect.
        SessionRole newRole = state.role;
        SessionState newPhase;
        if ((mask & 2) != 0) {
            newPhase = state.phase;
        } else {
            newPhase = phase;
        }
        // Example: mask 0xFC (4+8+0x10+0x20+0x40+0x80) keeps every field except phase, which comes
        // from the argument.
        int newPeers = (mask & 4) != 0 ? state.peers : peers;
        long newClockOffsetMs = (mask & 8) != 0 ? state.clockOffsetMs : clockOffsetMs;
        int newBufferMs = (mask & 0x10) != 0 ? state.bufferMs : bufferMs;
        int newSyncErrorMs = (mask & 0x20) != 0 ? state.syncErrorMs : syncErrorMs;
        int newJitterMs = (mask & 0x40) != 0 ? state.jitterMs : jitterMs;
        String newMessage = (mask & 0x80) != 0 ? state.message : message;
        return new WifiSyncState(newRole, newPhase, newPeers, newClockOffsetMs, newBufferMs, newSyncErrorMs,
                newJitterMs, newMessage);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WifiSyncState)) {
            return false;
        }
        WifiSyncState other = (WifiSyncState) o;
        if (role != other.role) {
            return false;
        }
        if (phase != other.phase) {
            return false;
        }
        if (peers != other.peers) {
            return false;
        }
        if (clockOffsetMs != other.clockOffsetMs) {
            return false;
        }
        if (bufferMs != other.bufferMs) {
            return false;
        }
        if (syncErrorMs != other.syncErrorMs) {
            return false;
        }
        if (jitterMs != other.jitterMs) {
            return false;
        }
        // Objects.equals lets two null messages compare equal.
        if (!Objects.equals(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added to the running total, which is then multiplied by 31; a null
        // message counts as 0.
        int result = role.hashCode() * 31;
        result = (phase.hashCode() + result) * 31;
        result = (Integer.hashCode(peers) + result) * 31;
        // Long.hashCode folds the offset's high and low 32 bits together into one int.
        result = (Long.hashCode(clockOffsetMs) + result) * 31;
        result = (Integer.hashCode(bufferMs) + result) * 31;
        result = (Integer.hashCode(syncErrorMs) + result) * 31;
        result = (Integer.hashCode(jitterMs) + result) * 31;
        return result + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        return "WifiSyncState(role=" + role + ", phase=" + phase + ", peers=" + peers + ", clockOffsetMs="
                + clockOffsetMs + ", bufferMs=" + bufferMs + ", syncErrorMs=" + syncErrorMs + ", jitterMs=" + jitterMs
                + ", message=" + message + ")";
    }
}
