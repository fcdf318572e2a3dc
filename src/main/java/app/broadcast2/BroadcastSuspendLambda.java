/*
 * Folds values from two flows into the broadcast view model's host UI state, and stateLabel picks
 * which flow an instance serves. Label 0 takes a Boolean telling whether the foreground service is
 * running. If the service stops during an ACTIVE broadcast, the state moves to ERROR with a
 * message. Any other label takes a WifiSyncState and rebuilds the listener list from its peer
 * count. Both branches write through compare-and-set retry loops on the shared MutableStateFlow,
 * so an update made in between is not lost.
 */
package app.broadcast2;

import android.util.Log;

import com.norvirio.viewmodel.BroadcastViewModel;


import app.wifidirect.WifiSyncState;

import java.util.ArrayList;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BroadcastSuspendLambda implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Fixed at construction. The value 0 selects the service-running branch of emit, and any other
     * value selects the Wi-Fi sync branch.
     */
    public final int stateLabel;
    public final BroadcastViewModel viewModel;

    public BroadcastSuspendLambda(BroadcastViewModel viewModel, int stateLabel) {
        this.stateLabel = stateLabel;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        int label = this.stateLabel;
        BroadcastViewModel broadcastViewModel = this.viewModel;
        switch (label) {
            case 0:
                boolean serviceRunning = ((Boolean) value).booleanValue();
                if (!serviceRunning) {
                    // The phase is read once here, so a stop while IDLE, STARTING or ERROR leaves
                    // the state untouched.
                    if (((HostUiState) broadcastViewModel.uiState.getValue()).phase == BroadcastPhase.ACTIVE) {
                        Log.w("BroadcastVM", "foreground service vanished while broadcasting \u2014 resetting");
                        MutableStateFlow uiState;
                        Object current;
                        // Mask 8190 sets every copy bit except 1 (phase) and 8192 (error), so only
                        // phase and error take the arguments and all other fields come from
                        // current. The loop repeats with a fresh value whenever compareAndSet
                        // finds it changed.
                        do {
                            uiState = broadcastViewModel.uiState;
                            current = uiState.getValue();
                        } while (!uiState.compareAndSet(current, HostUiState.copy((HostUiState) current, BroadcastPhase.ERROR, null, false, 0, 0.0f, null, null, null, null, null, null, null, "The broadcast was stopped by the system. Start it again to resume.", 8190)));
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                WifiSyncState wifiSyncState = (WifiSyncState) value;
                MutableStateFlow hostState = broadcastViewModel.uiState;
                while (true) {
                    Object snapshot = hostState.getValue();
                    HostUiState hostUiState = (HostUiState) snapshot;
                    // A negative peer count makes the ArrayList constructor below throw
                    // IllegalArgumentException, and zero yields an empty listener list.
                    int peerCount = wifiSyncState.peers;
                    // one placeholder listener per connected peer
                    ArrayList listeners = new ArrayList(peerCount);
                    // For peers = 3 this builds listeners p0, p1 and p2, so equal peer counts give
                    // equal lists.
                    for (int index = 0; index < peerCount; index++) {
                        listeners.add(new Listener("p" + index));
                    }
                    // Mask 16127 sets every bit but 256, so only listeners is replaced. On a lost
                    // race the list is rebuilt from the new snapshot.
                    if (hostState.compareAndSet(snapshot, HostUiState.copy(hostUiState, null, null, false, 0, 0.0f, null, null, null, listeners, null, null, null, null, 16127))) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
        }
    }
}
