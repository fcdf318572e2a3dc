package app.ui.screens;

import H.d0_2;

import com.norvirio.viewmodel.ListenViewModel;

import app.progress.flow.SettingsScreenKt;

import app.broadcast2.ListenPhase;
import app.broadcast2.ListenUiState;

/**
 * Coroutine body that starts discovery once. f builds a fresh instance through j and runs it with
 * Unit.
 */
public final class IdleStateCollector extends D1.j_2 implements I1.e_2 {
    public final ListenViewModel viewModel;
    public final d0_2 sessionState;

    public IdleStateCollector(ListenViewModel listenViewModel, d0_2 mutableState, B1.d_2 continuation) {
        super(2, continuation);
        this.viewModel = listenViewModel;
        this.sessionState = mutableState;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        IdleStateCollector collector = (IdleStateCollector) j((B1.d_2) continuation, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        collector.l(unit);
        return unit;
    }

    @Override
    public final B1.d_2 j(B1.d_2 continuation, Object value) {
        return new IdleStateCollector(this.viewModel, this.sessionState, continuation);
    }

    /**
     * Status is read when the body runs, not when it is created, so a status change in between is
     * taken into account.
     */
    @Override
    public final Object l(Object result) {
        SettingsScreenKt.throwIfFailed(result);
        // Discovery starts only while the screen is idle
        if (((ListenUiState) this.sessionState.getValue()).phase == ListenPhase.IDLE) {
            this.viewModel.startScan();
        }
        return kotlin.Unit.INSTANCE;
    }
}
