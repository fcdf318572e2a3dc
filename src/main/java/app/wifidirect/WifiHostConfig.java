/*
 * Holds a host's session settings: a name, a display code, a locked flag, an optional secret and a
 * broadcast code byte array. It is an immutable value with field-by-field equality, hashing and
 * text form.
 */
package app.wifidirect;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class WifiHostConfig {
    public final byte[] broadcastCode;
    public final String displayCode;
    public final boolean locked;
    public final String secret;
    public final String sessionName;

    public WifiHostConfig(String sessionName, String displayCode, boolean locked, String secret, byte[] broadcastCode) {
        Intrinsics.checkNotNullParameter(sessionName, "sessionName");
        Intrinsics.checkNotNullParameter(displayCode, "displayCode");
        // The name, display code and byte array must be non-null. The secret may be null.
        Intrinsics.checkNotNullParameter(broadcastCode, "broadcastCode");
        this.sessionName = sessionName;
        this.displayCode = displayCode;
        this.locked = locked;
        this.secret = secret;
        this.broadcastCode = broadcastCode;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WifiHostConfig) {
                WifiHostConfig wifiHostConfig = (WifiHostConfig) obj;
                // The strings compare by content. The byte arrays go through Intrinsics.areEqual,
                // which uses Object.equals, so they match only when they are the very same array.
                if (!Intrinsics.areEqual(this.sessionName, wifiHostConfig.sessionName) || !Intrinsics.areEqual(this.displayCode, wifiHostConfig.displayCode) || this.locked != wifiHostConfig.locked || !Intrinsics.areEqual(this.secret, wifiHostConfig.secret) || !Intrinsics.areEqual(this.broadcastCode, wifiHostConfig.broadcastCode)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int iHashCode = this.sessionName.hashCode() * 31;
        // This continues the chain as (name * 31 + display code) * 31 + locked, then multiplies by
        // 31 again before the secret is added.
        int iCombined = ((this.displayCode.hashCode() + iHashCode) * 31 + Boolean.hashCode(this.locked)) * 31;
        int i1 = ((this.secret == null ? 0 : this.secret.hashCode()) + iCombined) * 31;
        // A null secret adds 0. Arrays.hashCode hashes the broadcast code by its bytes.
        return Arrays.hashCode(this.broadcastCode) + i1;
    }

    public String toString() {
        // Arrays.toString prints the broadcast code as a bracketed, comma-separated list of signed
        // byte values.
        return "WifiHostConfig(sessionName=" + this.sessionName + ", displayCode=" + this.displayCode + ", locked=" + this.locked + ", secret=" + this.secret + ", broadcastCode=" + Arrays.toString(this.broadcastCode) + ')';
    }
}
