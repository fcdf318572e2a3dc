/*
 * Holds one parsed join link as nine immutable fields, with value equality, hash code and text
 * form over all of them.
 */
package app.brilario;



import kotlin.jvm.internal.Intrinsics;

public final class BrilaRioData {
    /**
     * sessionCode, name and secret must be non-null because hashCode dereferences them;
     * parseJoinUri returns null without a code and puts empty strings in place of a missing name
     * or secret.
     */
    public final String sessionCode;
    public final String name;
    public final boolean locked;
    public final String secret;
    /**
     * ssid, passphrase and hostIp are null when the link omits them; hashCode counts a null as 0.
     */
    public final String ssid;
    public final String passphrase;
    public final String hostIp;
    /**
     * port is 0 and protocolVersion 1 when the link omits them or holds a non-integer.
     */
    public final int port;
    public final int protocolVersion;

    public BrilaRioData(String sessionCode, String name, boolean locked, String secret, String ssid, String passphrase, String hostIp, int port, int protocolVersion) {
        this.sessionCode = sessionCode;
        this.name = name;
        this.locked = locked;
        this.secret = secret;
        this.ssid = ssid;
        this.passphrase = passphrase;
        this.hostIp = hostIp;
        this.port = port;
        this.protocolVersion = protocolVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise every field must match, and a null string
        // matches only null.
        if (this != obj) {
            if (!(obj instanceof BrilaRioData)) {
                return false;
            }
            BrilaRioData brilaRioData = (BrilaRioData) obj;
            if (!Intrinsics.areEqual(this.sessionCode, brilaRioData.sessionCode) || !Intrinsics.areEqual(this.name, brilaRioData.name) || this.locked != brilaRioData.locked || !Intrinsics.areEqual(this.secret, brilaRioData.secret) || !Intrinsics.areEqual(this.ssid, brilaRioData.ssid) || !Intrinsics.areEqual(this.passphrase, brilaRioData.passphrase) || !Intrinsics.areEqual(this.hostIp, brilaRioData.hostIp) || this.port != brilaRioData.port || this.protocolVersion != brilaRioData.protocolVersion) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; int overflow wraps.
        int hashCode = (this.name.hashCode() + (this.sessionCode.hashCode() * 31)) * 31;
        int hashCode2 = (hashCode + Boolean.hashCode(this.locked)) * 31;
        int hashCode3 = (this.secret.hashCode() + hashCode2) * 31;
        String str = this.ssid;
        int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.passphrase;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.hostIp;
        return Integer.hashCode(this.protocolVersion) + ((hashCode5 + (str3 != null ? str3.hashCode() : 0)) * 31 + this.port) * 31;
    }

    @Override
    public final String toString() {
        // Lists all nine fields in declaration order.
        return "BrilaRioData(sessionCode=" + this.sessionCode + ", name=" + this.name + ", locked=" + this.locked + ", secret=" + this.secret + ", ssid=" + this.ssid + ", passphrase=" + this.passphrase + ", hostIp=" + this.hostIp + ", port=" + this.port + ", protocolVersion=" + this.protocolVersion + ")";
    }
}
