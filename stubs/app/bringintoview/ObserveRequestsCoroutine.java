// Stands in for Compose's launch { responder.bringChildIntoView(...) } lambda of BringIntoViewResponderNode.
package app.bringintoview;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ui.layout.node.LayoutCoordinates;

public final class ObserveRequestsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BringIntoViewNode node;
    public final LayoutCoordinates coordinates;
    public final Function0 rect;

    public ObserveRequestsCoroutine(BringIntoViewNode node, LayoutCoordinates coordinates, Function0 rect, Continuation continuation) {
        super(2, continuation);
        this.node = node;
        this.coordinates = coordinates;
        this.rect = rect;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ObserveRequestsCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new ObserveRequestsCoroutine(node, coordinates, rect, continuation);
    }

    // The stand-in node has no responder above it, so there is nothing to bring into view.
    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
