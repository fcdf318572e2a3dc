/*
 * A coroutine body that, when run, asks the listen view model to start scanning if the screen's
 * ListenUiState is in the IDLE phase. invoke builds a fresh copy through create, bound to the same
 * view model and state, then runs invokeSuspend once with Unit. The body has no suspension points,
 * so it completes in that single run.
 */
package app.ui.screens;

import H.d0_2;

import com.norvirio.viewmodel.ListenViewModel;


import app.broadcast2.ListenPhase;
import app.broadcast2.ListenUiState;

public final class IdleStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ListenViewModel viewModel;
    public final d0_2 sessionState;

    public IdleStateCollector(ListenViewModel listenViewModel, d0_2 mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = listenViewModel;
        this.sessionState = mutableState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // create returns a new instance with the given continuation, so each launch works on its
        // own object rather than reusing this one.
        IdleStateCollector collector = (IdleStateCollector) create(coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new IdleStateCollector(this.viewModel, this.sessionState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the phase is checked. The phase is read when the body
        // runs, not when the collector was built, so a screen that has left IDLE by then does not
        // trigger a scan.
        kotlin.ResultKt.throwOnFailure(result);
        // Discovery starts only while the screen is idle
        if (((ListenUiState) this.sessionState.getValue()).phase == ListenPhase.IDLE) {
            this.viewModel.startScan();
        }
        return kotlin.Unit.INSTANCE;
    }
}
