/*
 * Handles two callbacks for a BroadcastViewModel, chosen by id. Id 0 receives an activity result,
 * and any other id receives a port number that starts Wi-Fi Direct group creation. Both paths
 * write into the shared view model or its WifiDirectManager, then return kotlin.Unit. Group
 * creation first checks that the platform services are present and Wi-Fi is on. It then publishes
 * a CREATING_GROUP state, opens a channel and removes any old group, passing the port on to
 * GroupActionListener.
 */
package app.ui.screens;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pManager;

import app.wifidirect.GroupActionListener;
import app.wifidirect.WifiDirectManager;
import app.wifidirect.WifiDirectPhase;
import app.wifidirect.WifiDirectState;
import com.norvirio.viewmodel.BroadcastViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class BroadcastCallback implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final BroadcastViewModel model;

    /**
     * Parameters arrive as (model, id), the reverse of the field order.
     */
    public BroadcastCallback(BroadcastViewModel broadcastViewModel, int id) {
        this.id = id;
        this.model = broadcastViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        BroadcastViewModel broadcastViewModel = this.model;
        switch (this.id) {
            case 0: {
                e.a_2 activityResult = (e.a_2) value;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                int resultCode = activityResult.d;
                // Only a successful result that carries data is kept
                if (resultCode == Activity.RESULT_OK) {
                    Intent intent = activityResult.e;
                    if (intent != null) {
                        broadcastViewModel.resultCode = resultCode;
                        broadcastViewModel.resultData = intent;
                    }
                }
                // This runs whether or not the result was stored. A cancelled or data-less result
                // still moves the flow on, with resultCode and resultData left as they were.
                broadcastViewModel.proceedAfterResult();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The value must be an Integer here. Any other type throws ClassCastException
                // before any manager state changes.
                int port = ((Integer) value).intValue();
                WifiDirectManager wifiDirectManager = broadcastViewModel.wifiDirectManager;
                WifiP2pManager wifiP2pManager = wifiDirectManager.p2pManager;
                if (wifiP2pManager == null) {
                    WifiDirectManager.reportError(wifiDirectManager, "Wi-Fi Direct isn't available on this device");
                } else {
                    WifiManager wifiManager = wifiDirectManager.wifiManager;
                    // A null WifiManager does not block creation. Only a non-null manager that
                    // reports Wi-Fi disabled stops here with an error.
                    if (wifiManager != null && !wifiManager.isWifiEnabled()) {
                        WifiDirectManager.reportError(wifiDirectManager, "Wi-Fi is off. Turn on Wi-Fi so NorviRio can create its group");
                    } else {
                        // The state is published before the try block. If initialize or
                        // removeGroup throws, the flow has already been set to CREATING_GROUP by
                        // the time reportError runs.
                        WifiDirectState wifiDirectState = new WifiDirectState(WifiDirectPhase.CREATING_GROUP, null, null, null, 14);
                        MutableStateFlow stateFlow = wifiDirectManager.stateFlow;
                        stateFlow.getClass();
                        stateFlow.setValue(wifiDirectState);
                        try {
                            Context context = wifiDirectManager.context;
                            // The channel is bound to the context's main looper and stored on the
                            // manager before removeGroup is called. The same channel and port also
                            // go to the listener, which is constructed with a trailing 0.
                            WifiP2pManager.Channel channel = wifiP2pManager.initialize(context, context.getMainLooper(), null);
                            wifiDirectManager.channel = channel;
                            // Drop any existing group before a new one is created
                            wifiP2pManager.removeGroup(channel, new GroupActionListener(wifiDirectManager, wifiP2pManager, channel, port, 0));
                        } catch (Exception e2) {
                            // Exceptions from initialize or removeGroup end here with their
                            // message prefixed by "createGroup error". Nothing is rethrown.
                            WifiDirectManager.reportError(wifiDirectManager, "createGroup error: " + e2.getMessage());
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
