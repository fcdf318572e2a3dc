/*
 * Broadcast receiver that reacts to each Wi-Fi P2P connection-changed broadcast by asking the P2P
 * manager for the current group info. A new GroupInfoHandler, carrying the host manager and port,
 * receives that info. Other actions and a null intent are ignored.
 */
package app.wifidirect;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.p2p.WifiP2pManager;

public final class ConnectionStateReceiver extends BroadcastReceiver {
    public final int port;
    public final WifiP2pManager.Channel channel;
    public final WifiDirectManager host;
    public final WifiP2pManager p2pManager;

    public ConnectionStateReceiver(WifiDirectManager wifiDirectManager, WifiP2pManager wifiP2pManager, WifiP2pManager.Channel channel, int i) {
        this.host = wifiDirectManager;
        this.p2pManager = wifiP2pManager;
        this.channel = channel;
        this.port = i;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (Intrinsics.areEqual(action, WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)) {
            // getClass() acts only as a null check on host and throws before any request is made.
            this.host.getClass();
            GroupInfoHandler groupInfoHandler = new GroupInfoHandler(this.host, this.port);
            WifiP2pManager wifiP2pManager = this.p2pManager;
            wifiP2pManager.requestGroupInfo(this.channel, groupInfoHandler);
        }
    }
}
