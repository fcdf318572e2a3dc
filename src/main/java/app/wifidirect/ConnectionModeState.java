/*
 * Pairs a connection mode with an optional capability report and a detected flag, as an immutable
 * value.
 */
package app.wifidirect;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionModeState {
    public final boolean detected;
    public final ConnectionMode mode;
    public final CapabilityReport report;

    public ConnectionModeState(ConnectionMode connectionMode, CapabilityReport capabilityReport, boolean detected) {
        // The mode must be non-null and throws here otherwise. The report may be null.
        Intrinsics.checkNotNullParameter(connectionMode, "mode");
        this.mode = connectionMode;
        this.report = capabilityReport;
        this.detected = detected;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionModeState)) {
            return false;
        }
        ConnectionModeState connectionModeState = (ConnectionModeState) obj;
        if (this.mode != connectionModeState.mode) {
            return false;
        }
        // Intrinsics.areEqual treats two null reports as equal and otherwise defers to
        // CapabilityReport.equals.
        if (!Intrinsics.areEqual(this.report, connectionModeState.report)) {
            return false;
        }
        return this.detected == connectionModeState.detected;
    }

    public int hashCode() {
        int iHashCode = this.mode.hashCode() * 31;
        CapabilityReport capabilityReport = this.report;
        // A null report adds 0. The result is (mode hash * 31 + report hash) * 31 + the flag's
        // hash.
        return Boolean.hashCode(this.detected) + ((iHashCode + (capabilityReport == null ? 0 : capabilityReport.hashCode())) * 31);
    }

    public String toString() {
        return "ConnectionModeState(mode=" + this.mode + ", report=" + this.report + ", detected=" + this.detected + ')';
    }
}
