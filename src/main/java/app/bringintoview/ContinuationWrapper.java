/*
 * Keeps SuspendRunner.run's state across suspensions: a rectangle, an array with index and end,
 * the label and the last result. On resume it records the result and calls run again with itself.
 */
package app.bringintoview;

import geometry.Rect2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Rect2 rect;
    public Object[] array;
    public int index;
    public int end;
    public Object result;
    public int label;
    public final SuspendRunner owner;

    public ContinuationWrapper(SuspendRunner suspendRunner, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = suspendRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
