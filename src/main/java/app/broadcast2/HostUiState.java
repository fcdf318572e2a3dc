/*
 * Holds one immutable snapshot of the broadcasting host's screen: phase, session name, PIN
 * settings, listener limit, volume, join codes, current listeners, LE Audio support, connection
 * mode with its reasons, a Wi-Fi Direct hint and an error message. Instances are never mutated.
 * copy builds a new one, taking each field from the old state or from an argument according to a
 * bit mask, and writers such as BroadcastSuspendLambda swap the result into a MutableStateFlow
 * with compare-and-set. equals compares all fourteen fields, and hashCode and toString follow the
 * same order.
 */
package app.broadcast2;



import app.wifidirect.ConnectionMode;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HostUiState {
    public final String displayCode;
    /**
     * Nullable, like wifiDirectHint, while every other reference field is checked non-null in the
     * constructor.
     */
    public final String error;
    public final List listeners;
    public final boolean leAudioSupported;
    public final String pin;
    public final boolean pinEnabled;
    public final String qrPayload;
    public final String sessionName;
    public final int maxListeners;
    public final float volume;
    public final ConnectionMode connectionMode;
    public final List connectionModeReasons;
    public final String wifiDirectHint;
    public final BroadcastPhase phase;

    /**
     * Throws when any of the eight checked references is null, but wifiDirectHint and error may be
     * null.
     */
    public HostUiState(BroadcastPhase phase, String sessionName, boolean pinEnabled, int maxListeners, float volume, String displayCode, String pin, String qrPayload, List listeners, boolean leAudioSupported, ConnectionMode connectionMode, List connectionModeReasons, String wifiDirectHint, String error) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(sessionName, "sessionName");
        Intrinsics.checkNotNullParameter(displayCode, "displayCode");
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(qrPayload, "qrPayload");
        Intrinsics.checkNotNullParameter(listeners, "listeners");
        Intrinsics.checkNotNullParameter(connectionMode, "connectionMode");
        Intrinsics.checkNotNullParameter(connectionModeReasons, "connectionModeReasons");
        this.phase = phase;
        this.sessionName = sessionName;
        this.pinEnabled = pinEnabled;
        this.maxListeners = maxListeners;
        this.volume = volume;
        this.displayCode = displayCode;
        this.pin = pin;
        this.qrPayload = qrPayload;
        this.listeners = listeners;
        this.leAudioSupported = leAudioSupported;
        this.connectionMode = connectionMode;
        this.connectionModeReasons = connectionModeReasons;
        this.wifiDirectHint = wifiDirectHint;
        this.error = error;
    }

    // Fields whose bit is set in defaultsMask are taken from state; leAudioSupported is always kept.
    public static HostUiState copy(HostUiState state, BroadcastPhase phase, String sessionName, boolean pinEnabled, int maxListeners, float volume, String displayCode, String pin, String qrPayload, List listeners, ConnectionMode connectionMode, List connectionModeReasons, String wifiDirectHint, String error, int defaultsMask) {
        // Bit values follow parameter order: 1 phase, 2 sessionName, 4 pinEnabled, 8 maxListeners,
        // 16 volume, 32 displayCode, 64 pin, 128 qrPayload, 256 listeners, 1024 connectionMode,
        // 2048 connectionModeReasons, 4096 wifiDirectHint and 8192 error. Bit 512 is not read.
        // With mask 8190 only phase and error come from the arguments, and with 16127 only
        // listeners does.
        BroadcastPhase newPhase = (defaultsMask & 1) != 0 ? state.phase : phase;
        String newSessionName = (defaultsMask & 2) != 0 ? state.sessionName : sessionName;
        boolean newPinEnabled = (defaultsMask & 4) != 0 ? state.pinEnabled : pinEnabled;
        int newMaxListeners = (defaultsMask & 8) != 0 ? state.maxListeners : maxListeners;
        float newVolume = (defaultsMask & 16) != 0 ? state.volume : volume;
        String newDisplayCode = (defaultsMask & 32) != 0 ? state.displayCode : displayCode;
        String newPin = (defaultsMask & 64) != 0 ? state.pin : pin;
        String newQrPayload = (defaultsMask & 128) != 0 ? state.qrPayload : qrPayload;
        List newListeners = (defaultsMask & 256) != 0 ? state.listeners : listeners;
        boolean newLeAudioSupported = state.leAudioSupported;
        ConnectionMode newConnectionMode = (defaultsMask & 1024) != 0 ? state.connectionMode : connectionMode;
        List newReasons = (defaultsMask & 2048) != 0 ? state.connectionModeReasons : connectionModeReasons;
        String newHint = (defaultsMask & 4096) != 0 ? state.wifiDirectHint : wifiDirectHint;
        String newError = (defaultsMask & 8192) != 0 ? state.error : error;
        state.getClass();
        // An argument whose mask bit is clear is used as given, so passing null for a non-null
        // field without setting its bit throws here rather than producing a broken state.
        Intrinsics.checkNotNullParameter(newPhase, "phase");
        Intrinsics.checkNotNullParameter(newSessionName, "sessionName");
        Intrinsics.checkNotNullParameter(newDisplayCode, "displayCode");
        Intrinsics.checkNotNullParameter(newPin, "pin");
        Intrinsics.checkNotNullParameter(newQrPayload, "qrPayload");
        Intrinsics.checkNotNullParameter(newListeners, "listeners");
        Intrinsics.checkNotNullParameter(newConnectionMode, "connectionMode");
        Intrinsics.checkNotNullParameter(newReasons, "connectionModeReasons");
        // The list arguments are stored as passed, so the new state shares them with the caller or
        // with the old state.
        return new HostUiState(newPhase, newSessionName, newPinEnabled, newMaxListeners, newVolume, newDisplayCode, newPin, newQrPayload, newListeners, newLeAudioSupported, newConnectionMode, newReasons, newHint, newError);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HostUiState)) {
            return false;
        }
        HostUiState hostUiState = (HostUiState) other;
        // Enum fields compare by identity, while strings, lists and nullable fields use
        // Intrinsics.areEqual. Volume uses Float.compare, so NaN equals NaN and 0.0f differs from
        // -0.0f.
        if (this.phase != hostUiState.phase) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionName, hostUiState.sessionName)) {
            return false;
        }
        if (this.pinEnabled != hostUiState.pinEnabled) {
            return false;
        }
        if (this.maxListeners != hostUiState.maxListeners) {
            return false;
        }
        if (Float.compare(this.volume, hostUiState.volume) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayCode, hostUiState.displayCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pin, hostUiState.pin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrPayload, hostUiState.qrPayload)) {
            return false;
        }
        // List equality is element-wise and Listener compares by id, so two listener lists built
        // for the same peer count compare equal.
        if (!Intrinsics.areEqual(this.listeners, hostUiState.listeners)) {
            return false;
        }
        if (this.leAudioSupported != hostUiState.leAudioSupported) {
            return false;
        }
        if (this.connectionMode != hostUiState.connectionMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectionModeReasons, hostUiState.connectionModeReasons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wifiDirectHint, hostUiState.wifiDirectHint)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, hostUiState.error);
    }

    @Override
    public final int hashCode() {
        // Nested 31-multiplier fold over the fields from phase through leAudioSupported in
        // constructor order. Float.hashCode and Boolean.hashCode keep it consistent with equals.
        int listenersHash = ((this.listeners.hashCode() + ((this.qrPayload.hashCode() + ((this.pin.hashCode() + ((this.displayCode.hashCode() + ((((this.sessionName.hashCode() + (this.phase.hashCode() * 31)) * 31 + Boolean.hashCode(this.pinEnabled)) * 31 + this.maxListeners) * 31 + Float.hashCode(this.volume)) * 31) * 31)) * 31)) * 31)) * 31 + Boolean.hashCode(this.leAudioSupported)) * 31;
        int reasonsHash = (this.connectionModeReasons.hashCode() + ((this.connectionMode.hashCode() + listenersHash) * 31)) * 31;
        String hint = this.wifiDirectHint;
        // wifiDirectHint and error are the only nullable fields, and each hashes as 0 when null.
        int hintHash = (reasonsHash + (hint == null ? 0 : hint.hashCode())) * 31;
        String error = this.error;
        return hintHash + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "HostUiState(phase=" + this.phase + ", sessionName=" + this.sessionName + ", pinEnabled=" + this.pinEnabled + ", maxListeners=" + this.maxListeners + ", volume=" + this.volume + ", displayCode=" + this.displayCode + ", pin=" + this.pin + ", qrPayload=" + this.qrPayload + ", listeners=" + this.listeners + ", leAudioSupported=" + this.leAudioSupported + ", connectionMode=" + this.connectionMode + ", connectionModeReasons=" + this.connectionModeReasons + ", wifiDirectHint=" + this.wifiDirectHint + ", error=" + this.error + ")";
    }
}
