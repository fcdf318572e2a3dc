/*
 * Describes one session a listener has found: its address, lock flag, encoded payload, protocol
 * version, and optional sync and Wi-Fi Direct join details. It is an immutable value. equals and
 * hashCode cover all ten stored fields, and hashCode and toString also fold in a fixed listener
 * count of 0 and a signal of 4 that equals does not compare. The constructor's last argument is a
 * bit mask that clears selected optional fields.
 */
package app.broadcast2;



import app.wifidirect.WifiDirectJoinInfo;
import kotlin.jvm.internal.Intrinsics;

public final class DiscoveredSession {
    public final String encPayload;
    public final String host;
    public final String id;
    public final boolean locked;
    public final String name;
    public final int protocolVersion;
    public final String serviceName;
    public final String syncHost;
    public final int syncPort;
    public final WifiDirectJoinInfo wifiDirect;

    /**
     * Only id is null-checked here, yet equals and hashCode call methods on name, host and
     * encPayload directly, so those three must be non-null too.
     */
    public DiscoveredSession(String id, String name, String host, boolean locked, String encPayload, String serviceName, int protocolVersion, String syncHost, int syncPort, WifiDirectJoinInfo wifiDirect, int defaultsMask) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Each set mask bit replaces its argument with a default. 0x80 clears serviceName, 0x200
        // clears syncHost, 0x400 sets syncPort to 0 and 0x800 clears wifiDirect, and other bits
        // have no effect. For example, a mask of 0x600 stores a null syncHost and a syncPort of 0
        // whatever was passed.
        serviceName = (defaultsMask & 0x80) != 0 ? null : serviceName;
        syncHost = (defaultsMask & 0x200) != 0 ? null : syncHost;
        syncPort = (defaultsMask & 0x400) != 0 ? 0 : syncPort;
        wifiDirect = (defaultsMask & 0x800) != 0 ? null : wifiDirect;
        this.id = id;
        this.name = name;
        this.host = host;
        this.locked = locked;
        this.encPayload = encPayload;
        this.serviceName = serviceName;
        this.protocolVersion = protocolVersion;
        this.syncHost = syncHost;
        this.syncPort = syncPort;
        this.wifiDirect = wifiDirect;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiscoveredSession)) {
            return false;
        }
        DiscoveredSession discoveredSession = (DiscoveredSession) other;
        // Intrinsics.areEqual tolerates null and is used for id and the nullable fields, while
        // name, host and encPayload use plain equals on this side.
        if (!Intrinsics.areEqual(this.id, discoveredSession.id)) {
            return false;
        }
        if (!this.name.equals(discoveredSession.name) || !this.host.equals(discoveredSession.host) || this.locked != discoveredSession.locked || !this.encPayload.equals(discoveredSession.encPayload) || !Intrinsics.areEqual(this.serviceName, discoveredSession.serviceName)) {
            return false;
        }
        if (this.protocolVersion != discoveredSession.protocolVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.syncHost, discoveredSession.syncHost)) {
            return false;
        }
        if (this.syncPort != discoveredSession.syncPort) {
            return false;
        }
        return Intrinsics.areEqual(this.wifiDirect, discoveredSession.wifiDirect);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in field order that treats a null optional field as 0, so
        // equal sessions give equal hashes.
        int idHash = this.id.hashCode() * 31;
        int nameHash = (this.name.hashCode() + idHash) * 31;
        // listenerCount (0) and signal (4) are fixed values folded into the hash
        int lockedHash = ((((this.host.hashCode() + nameHash) * 31 + 0) * 31 + 4) * 31 + Boolean.hashCode(this.locked)) * 31;
        int payloadHash = (this.encPayload.hashCode() + lockedHash) * 31;
        String serviceName = this.serviceName;
        int serviceHash = (payloadHash + (serviceName == null ? 0 : serviceName.hashCode())) * 31;
        int versionHash = (serviceHash + this.protocolVersion) * 31;
        String syncHost = this.syncHost;
        int syncHostHash = (versionHash + (syncHost == null ? 0 : syncHost.hashCode())) * 31;
        int portHash = (syncHostHash + this.syncPort) * 31;
        WifiDirectJoinInfo wifiDirect = this.wifiDirect;
        return portHash + (wifiDirect != null ? wifiDirect.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int protocolVersion = this.protocolVersion;
        StringBuilder sb = new StringBuilder("DiscoveredSession(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", host=");
        sb.append(this.host);
        // listenerCount and signal are printed as constants, and the class stores neither.
        sb.append(", listenerCount=0, signal=4, locked=");
        sb.append(this.locked);
        sb.append(", encPayload=");
        sb.append(this.encPayload);
        sb.append(", serviceName=");
        sb.append(this.serviceName);
        sb.append(", protocolVersion=");
        sb.append(protocolVersion);
        sb.append(", syncHost=");
        sb.append(this.syncHost);
        sb.append(", syncPort=");
        sb.append(this.syncPort);
        sb.append(", wifiDirect=");
        sb.append(this.wifiDirect);
        sb.append(")");
        return sb.toString();
    }
}
