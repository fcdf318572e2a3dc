/*
 * Modifier node that answers bring-into-view requests: bringIntoView wraps each request in a
 * RequestScope and runs BringIntoViewCoroutine inside coroutineScope. findRequestRect offsets a
 * requested rectangle by this node's bounds as boundsIn reports them against the requesting
 * coordinates. The attached flag, set by onPlaced, keeps that mapping off until the node has been
 * placed.
 */
package app.bringintoview;

import anim.SpringSpec;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.functions.Function0;

import geometry.Rect2;

import ui.layout.node.LayoutAndroidUtils;
import ui.layout.node.LayoutAwareNode;
import ui.layout.node.LayoutCoordinates;
import ui.layout.node.ModifierNode;


import nodes.NodeBase;

import observe.ObserverList;

import requests.RequestScope;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import units.OffsetUtils;

public final class BringIntoViewNode extends NodeBase implements BringIntoViewHandler, LayoutAwareNode, ModifierNode {
    /**
     * Spring returned by getDefaultSpec, shared by every instance.
     */
    public static final SpringSpec defaultSpec = new SpringSpec(26, false);
    public ObserverList observers;
    /**
     * Set by onPlaced; findRequestRect returns null until then.
     */
    public boolean attached;

    /**
     * Returns null unless the node is attached and placed, the requesting layout node is attached
     * and the provider returns a rectangle.
     */
    public static final Rect2 findRequestRect(BringIntoViewNode node, LayoutCoordinates layoutCoordinates, Function0 composableFunction) {
        boolean isAttached = node.isAttached;
        Rect2 result = null;
        if (isAttached && node.attached) {
            LayoutCoordinates parentCoordinates = LayoutAndroidUtils.coordinatesOf(node);
            LayoutCoordinates coords = layoutCoordinates.getLayoutNode().isAttached ? layoutCoordinates : null;
            if (coords != null) {
                Rect2 rect2 = (Rect2) composableFunction.invoke();
                if (rect2 != null) {
                    Rect2 local = parentCoordinates.boundsIn(coords, false);
                    // Packs the bounds' top-left corner into the single long that translate takes.
                    long offset = OffsetUtils.packOffset(local.left, local.top);
                    result = rect2.translate(offset);
                }
            }
        }
        return result;
    }

    @Override
    public final Object getDefaultSpec() {
        return defaultSpec;
    }

    @Override
    public final Object bringIntoView(LayoutCoordinates layoutCoordinates, Function0 composableFunction, ContinuationImpl continuationBase) {
        RequestScope requestScope = new RequestScope(this, layoutCoordinates, composableFunction);
        // coroutineScope returns only after both children launched by the coroutine finish.
        Object object = CoroutineScopeKt.coroutineScope(new BringIntoViewCoroutine(this, layoutCoordinates, composableFunction, requestScope, null), continuationBase);
        // Passes the suspension marker through so the caller suspends; otherwise returns Unit and
        // drops the scope's result.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onPlaced(LayoutCoordinates layoutCoordinates) {
        this.attached = true;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
