/*
 * Records three broadcast-capability flags and a list of reasons as an immutable value with
 * field-by-field equality, hashing and text form.
 */
package app.wifidirect;


import java.util.ArrayList;

public final class CapabilityReport {
    public final boolean broadcastApisPresent;
    public final boolean leAudioBroadcastSupported;
    /**
     * The list must be non-null, because equals and hashCode call its methods directly. Its
     * comparison goes element by element, in order, as defined by List.equals.
     */
    public final ArrayList reasons;
    public final boolean sinkSupportsAuracast;

    public CapabilityReport(boolean leAudioBroadcastSupported, boolean broadcastApisPresent, boolean sinkSupportsAuracast, ArrayList reasons) {
        this.leAudioBroadcastSupported = leAudioBroadcastSupported;
        this.broadcastApisPresent = broadcastApisPresent;
        this.sinkSupportsAuracast = sinkSupportsAuracast;
        this.reasons = reasons;
    }

    public boolean equals(Object obj) {
        boolean z;
        boolean z2;
        boolean z3;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapabilityReport)) {
            return false;
        }
        CapabilityReport capabilityReport = (CapabilityReport) obj;
        z = capabilityReport.leAudioBroadcastSupported;
        if (this.leAudioBroadcastSupported != z) {
            return false;
        }
        z2 = capabilityReport.broadcastApisPresent;
        if (this.broadcastApisPresent != z2) {
            return false;
        }
        z3 = capabilityReport.sinkSupportsAuracast;
        // The three flags are checked first; the list comparison only runs when all of them match.
        return this.sinkSupportsAuracast == z3 && this.reasons.equals(capabilityReport.reasons);
    }

    public int hashCode() {
        // Hash = ((h(le) * 31 + h(apis)) * 31 + h(sink)) * 31 + the list's hash. Boolean.hashCode
        // yields 1231 for true and 1237 for false.
        return this.reasons.hashCode() + ((Boolean.hashCode(this.leAudioBroadcastSupported) * 31 + Boolean.hashCode(this.broadcastApisPresent)) * 31 + Boolean.hashCode(this.sinkSupportsAuracast)) * 31;
    }

    public String toString() {
        return "CapabilityReport(leAudioBroadcastSupported=" + this.leAudioBroadcastSupported + ", broadcastApisPresent=" + this.broadcastApisPresent + ", sinkSupportsAuracast=" + this.sinkSupportsAuracast + ", reasons=" + this.reasons + ')';
    }
}
