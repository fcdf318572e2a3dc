// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the name whose subclasses override create(completion, value), invokeSuspend and invoke; the work is D1.j_2's.
package app.state;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends D1.j_2 {
    @SuppressWarnings("unchecked")
    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public abstract Object invoke(Object receiver, Object completion);

    @Override
    public final B1.d_2 j(B1.d_2 completion, Object value) {
        return (B1.d_2) create(completion, value);
    }

    @Override
    public final Object l(Object result) {
        return invokeSuspend(result);
    }

    @Override
    public final Object f(Object receiver, Object completion) {
        return invoke(receiver, completion);
    }
}
