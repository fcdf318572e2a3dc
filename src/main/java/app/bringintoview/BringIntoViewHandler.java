package app.bringintoview;

import ui.layout.node.LayoutCoordinates;

import functions.ComposableFunction;

import app.state.ContinuationBase;

/**
 * Brings the rect returned by the function, given in the layout's coordinates, into view.
 */
public interface BringIntoViewHandler {
    Object bringIntoView(LayoutCoordinates layoutCoordinates, ComposableFunction composableFunction, ContinuationBase continuationBase);
}
