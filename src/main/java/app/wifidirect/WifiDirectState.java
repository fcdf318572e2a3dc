/*
 * Immutable snapshot published on the Wi-Fi Direct manager's state flow: the phase, optional join
 * info, an optional message and an optional reason code. A second constructor takes a bit mask
 * that picks which arguments fall back to defaults. The no-argument form uses it to build the
 * initial idle state.
 */
package app.wifidirect;

import kotlin.jvm.internal.Intrinsics;

public final class WifiDirectState {
    public final WifiDirectJoinInfo join;
    public final String message;
    public final WifiDirectPhase phase;
    public final Integer reasonCode;

    public WifiDirectState(WifiDirectPhase phase, WifiDirectJoinInfo wifiDirectJoinInfo, String message, Integer reasonCode) {
        // Only the phase is required. The other three fields may be null.
        Intrinsics.checkNotNullParameter(phase, "phase");
        this.phase = phase;
        this.join = wifiDirectJoinInfo;
        this.message = message;
        this.reasonCode = reasonCode;
    }

    public WifiDirectState() {
        // Mask 15 sets all four bits, giving IDLE with null join info, message and code. The null
        // phase passed here is replaced before the check runs.
        this(null, null, null, null, 15);
    }

    // Bit i of the mask replaces argument i with its default
    public WifiDirectState(WifiDirectPhase wifiDirectPhase, WifiDirectJoinInfo wifiDirectJoinInfo, String str, Integer num, int i) {
        // For example, mask 12 keeps phase and join and nulls message and code, while mask 2 nulls
        // only the join info. Without bit 0, a null phase reaches the null check and throws.
        this((i & 1) != 0 ? WifiDirectPhase.IDLE : wifiDirectPhase, (i & 2) != 0 ? null : wifiDirectJoinInfo, (i & 4) != 0 ? null : str, (i & 8) != 0 ? null : num);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WifiDirectState) {
                WifiDirectState wifiDirectState = (WifiDirectState) obj;
                // All four fields must match. Nullable ones compare equal when both are null.
                if (this.phase != wifiDirectState.phase || !Intrinsics.areEqual(this.join, wifiDirectState.join) || !Intrinsics.areEqual(this.message, wifiDirectState.message) || !Intrinsics.areEqual(this.reasonCode, wifiDirectState.reasonCode)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int iHashCode = this.phase.hashCode() * 31;
        WifiDirectJoinInfo wifiDirectJoinInfo = this.join;
        int i1 = (iHashCode + (wifiDirectJoinInfo == null ? 0 : wifiDirectJoinInfo.hashCode())) * 31;
        String str = this.message;
        int i2 = (i1 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.reasonCode;
        // Each null field contributes 0 to its step of the multiply-by-31 chain.
        return i2 + (num != null ? num.hashCode() : 0);
    }

    public String toString() {
        return "State(phase=" + this.phase + ", join=" + this.join + ", message=" + this.message + ", reasonCode=" + this.reasonCode + ')';
    }
}
