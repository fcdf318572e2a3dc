// Stands in for Compose's launch { responder.bringChildIntoView(...) } lambda of BringIntoViewResponderNode.
package app.bringintoview;

import app.progress.flow.SettingsScreenKt;
import app.state.SuspendLambda;
import kotlin.coroutines.Continuation;
import functions.ComposableFunction;
import functions.Function2;
import ui.layout.node.LayoutCoordinates;

public final class ObserveRequestsCoroutine extends SuspendLambda implements Function2 {
    public final BringIntoViewNode node;
    public final LayoutCoordinates coordinates;
    public final ComposableFunction rect;

    public ObserveRequestsCoroutine(BringIntoViewNode node, LayoutCoordinates coordinates, ComposableFunction rect, Continuation continuation) {
        super(2, continuation);
        this.node = node;
        this.coordinates = coordinates;
        this.rect = rect;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ObserveRequestsCoroutine) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object scope) {
        return new ObserveRequestsCoroutine(node, coordinates, rect, continuation);
    }

    // The stand-in node has no responder above it, so there is nothing to bring into view.
    @Override
    public Object invokeSuspend(Object result) {
        SettingsScreenKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
