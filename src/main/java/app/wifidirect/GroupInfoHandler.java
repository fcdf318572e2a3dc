/*
 * Receives group info from the P2P manager. Once both the network name and the passphrase are
 * non-blank, it ends the current session job and drops the status receiver. It then publishes
 * GROUP_READY with the join info listeners need. Incomplete info is only logged, leaving the poll
 * and the receiver in place for a later attempt.
 */
package app.wifidirect;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

import kotlin.text.StringsKt;

public final class GroupInfoHandler implements WifiP2pManager.GroupInfoListener {
    public final int port;
    public final WifiDirectManager host;

    public GroupInfoHandler(WifiDirectManager wifiDirectManager, int i) {
        this.host = wifiDirectManager;
        this.port = i;
    }

    @Override // android.net.wifi.p2p.WifiP2pManager.GroupInfoListener
    public void onGroupInfoAvailable(WifiP2pGroup wifiP2pGroup) {
        String networkName = wifiP2pGroup != null ? wifiP2pGroup.getNetworkName() : null;
        String passphrase = wifiP2pGroup != null ? wifiP2pGroup.getPassphrase() : null;
        // A null group, or a null or blank name or passphrase, means the group is not usable yet.
        if (networkName == null || StringsKt.isBlank(networkName) || passphrase == null || StringsKt.isBlank(passphrase)) {
            Log.d("WifiDirect", "group not ready yet: group=" + (wifiP2pGroup != null) + " ssid=" + !(networkName == null || StringsKt.isBlank(networkName)) + " pass=" + !(passphrase == null || StringsKt.isBlank(passphrase)));
            return;
        }
        WifiDirectManager wifiDirectManager = this.host;
        Job job = wifiDirectManager.session;
        if (job != null) {
            job.cancel(null);
        }
        wifiDirectManager.unregisterStatusReceiver();
        // The host address comes from a system property, with a fixed fallback when the property
        // is unset. The port is the one this handler was built with.
        WifiDirectJoinInfo wifiDirectJoinInfo = new WifiDirectJoinInfo(networkName, passphrase, System.getProperty("norvirio.groupOwnerAddress", "192.168.49.1"), this.port);
        Log.i("WifiDirect", "group ready: " + networkName + " @ 192.168.49.1:" + this.port);
        MutableStateFlow stateFlow = wifiDirectManager.stateFlow;
        // Mask 12 leaves message and reason code at null, so earlier error text is cleared.
        stateFlow.setValue(new WifiDirectState(WifiDirectPhase.GROUP_READY, wifiDirectJoinInfo, null, null, 12));
    }
}
