/*
 * Drives Wi-Fi Direct group creation with one listener class in two stages. A stage-0 listener
 * answers a prior P2P request; whether that request succeeded or failed, it calls createGroup with
 * a stage-1 listener. At stage 1, failure puts an ERROR state with a readable message and the
 * reason code on the manager's state flow. Success registers a connection-changed receiver and
 * replaces any running session job with a new group poll. The receiver then requests group info,
 * which GroupInfoHandler turns into join info.
 */
package app.wifidirect;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

public final class GroupActionListener implements WifiP2pManager.ActionListener {
    // 0: the previous request is done and the group is created next; otherwise: outcome of createGroup
    public final int stage;
    public final WifiP2pManager.Channel channel;
    public final WifiDirectManager host;
    public final WifiP2pManager p2pManager;
    public final int port;

    public GroupActionListener(WifiDirectManager wifiDirectManager, WifiP2pManager wifiP2pManager, WifiP2pManager.Channel channel, int i, int i2) {
        this.stage = i2;
        this.host = wifiDirectManager;
        this.p2pManager = wifiP2pManager;
        this.channel = channel;
        this.port = i;
    }

    @Override // android.net.wifi.p2p.WifiP2pManager.ActionListener
    public void onFailure(int i) {
        switch (this.stage) {
            // A failed previous request does not stop group creation; both outcomes of stage 0 go
            // on to createGroup.
            case 0:
                WifiP2pManager.Channel channel = this.channel;
                // The channel must be non-null at stage 0; checkNotNull throws otherwise.
                Intrinsics.checkNotNull(channel);
                WifiDirectManager wifiDirectManager2 = this.host;
                wifiDirectManager2.getClass();
                WifiP2pManager wifiP2pManager = this.p2pManager;
                GroupActionListener groupActionListener = new GroupActionListener(wifiDirectManager2, wifiP2pManager, channel, this.port, 1);
                wifiP2pManager.createGroup(channel, groupActionListener);
                break;
            default:
                WifiDirectManager wifiDirectManager = this.host;
                wifiDirectManager.getClass();
                // Maps the platform codes to text: 0 is a general error, 1 means P2P is
                // unsupported, 2 means busy, and any other code is shown by number. For example,
                // code 2 produces the busy message.
                String str = "Couldn't create the Wi-Fi group: " + (i != 0 ? i != 1 ? i != 2 ? "error code " + i : "the Wi-Fi Direct radio is busy; another app or a previous session may still hold it" : "this phone reports no Wi-Fi Direct support" : "the system rejected the request") + '.';
                Integer numValueOf = Integer.valueOf(i);
                Log.e("WifiDirect", str);
                MutableStateFlow stateFlow = wifiDirectManager.stateFlow;
                // Mask 2 leaves join info at its null default, while phase, message and code are
                // taken from the arguments.
                stateFlow.setValue(new WifiDirectState(WifiDirectPhase.ERROR, null, str, numValueOf, 2));
                break;
        }
    }

    @Override // android.net.wifi.p2p.WifiP2pManager.ActionListener
    public void onSuccess() {
        switch (this.stage) {
            case 0:
                WifiP2pManager.Channel channel = this.channel;
                Intrinsics.checkNotNull(channel);
                WifiDirectManager wifiDirectManager2 = this.host;
                wifiDirectManager2.getClass();
                WifiP2pManager wifiP2pManager = this.p2pManager;
                GroupActionListener groupActionListener = new GroupActionListener(wifiDirectManager2, wifiP2pManager, channel, this.port, 1);
                wifiP2pManager.createGroup(channel, groupActionListener);
                break;
            default:
                WifiDirectManager wifiDirectManager = this.host;
                // The old receiver is dropped before the new one is stored, so statusReceiver
                // holds at most the latest registration.
                wifiDirectManager.unregisterStatusReceiver();
                ConnectionStateReceiver connectionStateReceiver = new ConnectionStateReceiver(wifiDirectManager, this.p2pManager, this.channel, this.port);
                wifiDirectManager.statusReceiver = connectionStateReceiver;
                try {
                    Context context = wifiDirectManager.context;
                    IntentFilter intentFilter = new IntentFilter(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);
                    // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out. If registration
                    // throws, it is discarded and the poll below still starts.
                    ContextCompat.registerReceiver(context, connectionStateReceiver, intentFilter, null, null, ContextCompat.RECEIVER_NOT_EXPORTED);
                } catch (Throwable th) {
                    kotlin.ResultKt.createFailure(th);
                }
                // Cancelling the previous job first keeps one group-info poll running per manager.
                Job job = wifiDirectManager.session;
                if (job != null) {
                    job.cancel(null);
                }
                wifiDirectManager.session = GroupInfoPollerKt.launchGroupPoll(wifiDirectManager, this.p2pManager, this.channel, this.port);
                break;
        }
    }
}
