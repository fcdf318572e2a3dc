/*
 * Body of the coroutine that BringIntoViewNode.bringIntoView runs inside coroutineScope. invoke
 * makes a copy bound to the given scope through create and runs it at once. That run launches two
 * children in the scope: an ObserveRequestsCoroutine for the node, coordinates and rectangle
 * provider, and a PendingRequestCoroutine for the pending RequestScope.
 */
package app.bringintoview;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import internal.RectProviderImpl;

import ui.layout.node.LayoutCoordinates;


import requests.RequestScope;


import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BringIntoViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope this copy runs in; create sets it and invokeSuspend reads it.
     */
    public Object scope;
    public final BringIntoViewNode node;
    public final LayoutCoordinates coordinates;
    public final RectProviderImpl rectProvider;
    public final RequestScope pendingRequest;

    public BringIntoViewCoroutine(BringIntoViewNode bringIntoViewNode, LayoutCoordinates layoutCoordinates, Function0 composableFunction, RequestScope requestScope, Continuation continuation) {
        super(2, continuation);
        this.node = bringIntoViewNode;
        this.coordinates = layoutCoordinates;
        // The provider must be a RectProviderImpl, or this cast throws ClassCastException.
        this.rectProvider = (RectProviderImpl) composableFunction;
        this.pendingRequest = requestScope;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((BringIntoViewCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh copy that keeps the node, coordinates, provider and request but
        // binds its own scope and continuation.
        BringIntoViewCoroutine coroutine = new BringIntoViewCoroutine(this.node, this.coordinates, (Function0) this.rectProvider, this.pendingRequest, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope outer = (CoroutineScope) this.scope;
        LayoutCoordinates coordinates = this.coordinates;
        RectProviderImpl initiator = this.rectProvider;
        BringIntoViewNode node = this.node;
        // Both launches use the scope's own context and start at once; only the second Job is
        // returned, yet coroutineScope still waits for both children.
        BuildersKt.launch(outer, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveRequestsCoroutine(node, coordinates, (Function0) initiator, null));
        RequestScope request = this.pendingRequest;
        return BuildersKt.launch(outer, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PendingRequestCoroutine(node, request, null));
    }
}
