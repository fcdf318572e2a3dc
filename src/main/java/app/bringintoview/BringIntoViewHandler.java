/*
 * Brings a provider's rectangle, relative to given layout coordinates, into view; implementations
 * may suspend.
 */
package app.bringintoview;

import ui.layout.node.LayoutCoordinates;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface BringIntoViewHandler {
    Object bringIntoView(LayoutCoordinates layoutCoordinates, Function0 composableFunction, ContinuationImpl continuationBase);
}
