/*
 * Handles a bring-into-view request at once, without suspending: it moves the provider's rectangle
 * into root coordinates and asks the hosting Android View to show it with
 * requestRectangleOnScreen.
 */
package app.bringintoview;

import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.functions.Function0;

import geometry.Rect2;

import layout.DelegatableNode;
import ui.layout.node.LayoutAndroidUtils;
import ui.layout.node.LayoutCoordinates;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BringIntoViewRequester implements BringIntoViewHandler {
    public final DelegatableNode nodeCoordinates;

    public BringIntoViewRequester(DelegatableNode delegatableNode) {
        this.nodeCoordinates = delegatableNode;
    }

    @Override
    public final Object bringIntoView(LayoutCoordinates layoutCoordinates, Function0 composableFunction, ContinuationImpl continuationBase) {
        View androidView = LayoutAndroidUtils.getAndroidView(this.nodeCoordinates);
        // Root position of the local origin, used as the offset that moves the rectangle into root
        // coordinates.
        long localToRoot = layoutCoordinates.localToRoot(0L);
        Rect2 rect = (Rect2) composableFunction.invoke();
        Rect2 translated;
        if (rect != null) {
            translated = rect.translate(localToRoot);
        } else {
            translated = null;
        }
        // A null rectangle sends no request; otherwise edges are truncated to int toward zero,
        // e.g. 10.7 becomes 10, and false lets the view scroll smoothly rather than immediately.
        if (translated != null) {
            androidView.requestRectangleOnScreen(new Rect((int) translated.left, (int) translated.top, (int) translated.right, (int) translated.bottom), false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
