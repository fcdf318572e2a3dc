/*
 * Holds what a listener needs to join a host's group: network name, passphrase, host address and
 * port, as an immutable value. All three strings must be non-null, and equality compares all four
 * fields.
 */
package app.wifidirect;

import kotlin.jvm.internal.Intrinsics;

public final class WifiDirectJoinInfo {
    public final String hostIp;
    public final String passphrase;
    public final int port;
    public final String ssid;

    public WifiDirectJoinInfo(String ssid, String passphrase, String hostIp, int port) {
        Intrinsics.checkNotNullParameter(ssid, "ssid");
        Intrinsics.checkNotNullParameter(passphrase, "passphrase");
        Intrinsics.checkNotNullParameter(hostIp, "hostIp");
        this.ssid = ssid;
        this.passphrase = passphrase;
        this.hostIp = hostIp;
        this.port = port;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WifiDirectJoinInfo) {
                WifiDirectJoinInfo wifiDirectJoinInfo = (WifiDirectJoinInfo) obj;
                // String fields compare by content; a single mismatch in any of the four fields
                // makes the objects unequal.
                if (Intrinsics.areEqual(this.ssid, wifiDirectJoinInfo.ssid) && Intrinsics.areEqual(this.passphrase, wifiDirectJoinInfo.passphrase) && Intrinsics.areEqual(this.hostIp, wifiDirectJoinInfo.hostIp) && this.port == wifiDirectJoinInfo.port) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hash = ((ssid * 31 + passphrase) * 31 + hostIp) * 31 + port, with each field replaced by
        // its own hash.
        int iHashCode = this.ssid.hashCode() * 31;
        int i1 = (this.passphrase.hashCode() + iHashCode) * 31;
        int i2 = (this.hostIp.hashCode() + i1) * 31;
        return Integer.hashCode(this.port) + i2;
    }

    public String toString() {
        return "WifiDirectJoinInfo(ssid=" + this.ssid + ", passphrase=" + this.passphrase + ", hostIp=" + this.hostIp + ", port=" + this.port + ')';
    }
}
