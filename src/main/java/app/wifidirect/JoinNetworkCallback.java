/*
 * Network callback used while joining a host's group. When the network becomes available, it binds
 * the whole process to it. It then moves the state flow to JOINED, keeping the existing join info
 * and reason code, and hands the host address and port to the join callback once. When no network
 * is found, an error goes through the manager.
 */
package app.wifidirect;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.jvm.internal.Intrinsics;
import app.broadcast2.ListenSessionCallback;

public final class JoinNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final ListenSessionCallback joinCallback;
    public final WifiDirectJoinInfo joinInfo;
    public boolean joined;
    public final WifiDirectManager manager;

    public JoinNetworkCallback(WifiDirectManager manager, ListenSessionCallback joinCallback, WifiDirectJoinInfo joinInfo) {
        this.manager = manager;
        this.joinCallback = joinCallback;
        this.joinInfo = joinInfo;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // Binding the process routes its later sockets, including the connection to the host, over
        // this network.
        this.manager.connectivityManager.bindProcessToNetwork(network);
        MutableStateFlow stateFlow = this.manager.stateFlow;
        WifiDirectState value = (WifiDirectState) stateFlow.getValue();
        // The state is rewritten on every onAvailable call, not just the first.
        stateFlow.setValue(new WifiDirectState(WifiDirectPhase.JOINED, value.join, "Joined", value.reasonCode));
        // Report the host address only for the first available network
        if (!this.joined) {
            this.joined = true;
            this.joinCallback.invoke(this.joinInfo.hostIp, Integer.valueOf(this.joinInfo.port));
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onUnavailable() {
        WifiDirectManager.reportError(this.manager, "Couldn't join the host's Wi-Fi group");
    }
}
