/*
 * A click callback that changes the host's max-listener count by one. It reads the current value
 * from sessionState at call time and passes the result to setMaxListeners; variant 0 decrements
 * and any other variant increments.
 */
package app.ui.screens;

import H.d0_2;

import com.norvirio.viewmodel.BroadcastViewModel;

import app.broadcast2.HostUiState;

public final class ListenerCountAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final BroadcastViewModel viewModel;
    public final d0_2 sessionState;

    public ListenerCountAction(BroadcastViewModel broadcastViewModel, d0_2 mutableState, int variant) {
        this.variant = variant;
        this.viewModel = broadcastViewModel;
        this.sessionState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // With maxListeners 5, this case passes 4 and the other case passes 6. No range
                // check is made here, so a count of 0 would pass -1.
                viewModel.setMaxListeners(((HostUiState) sessionState.getValue()).maxListeners - 1);
                return kotlin.Unit.INSTANCE;
            default:
                viewModel.setMaxListeners(((HostUiState) sessionState.getValue()).maxListeners + 1);
                return kotlin.Unit.INSTANCE;
        }
    }
}
