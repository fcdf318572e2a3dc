// Stands in for Compose's launch { parent.bringChildIntoView(...) } lambda of BringIntoViewResponderNode.
package app.bringintoview;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import requests.RequestScope;

public final class PendingRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BringIntoViewNode node;
    public final RequestScope request;

    public PendingRequestCoroutine(BringIntoViewNode node, RequestScope request, Continuation continuation) {
        super(2, continuation);
        this.node = node;
        this.request = request;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PendingRequestCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new PendingRequestCoroutine(node, request, continuation);
    }

    // The stand-in keeps no parent to hand the request to, so it ends at once.
    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
