// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name whose subclasses override invokeSuspend; the work is D1.c_2's.
package app.state;

import kotlin.coroutines.Continuation;

public abstract class ContinuationBase extends D1.c_2 {
    @SuppressWarnings("unchecked")
    public ContinuationBase(Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public final Object l(Object result) {
        return invokeSuspend(result);
    }
}
