// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name: j(completion, value) is create with its arguments swapped, l(result) is invokeSuspend, f is invoke.
package D1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class j_2 extends SuspendLambda implements B1.d_2, I1.e_2 {
    protected j_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /** create(value, completion) */
    public abstract B1.d_2 j(B1.d_2 completion, Object value);

    /** invokeSuspend(result) */
    public abstract Object l(Object result);

    /** create with the completion first, as the decompiled lambdas call it. */
    @SuppressWarnings("rawtypes")
    public Continuation create(Continuation completion, Object value) {
        return j(B1.ContinuationAdapter.of(completion), value);
    }

    // kotlinx.coroutines starts a lambda through create(receiver, completion).
    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return create(completion, value);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return l(result);
    }

    // Kotlin calls a suspend lambda value through invoke with its own continuation.
    @Override
    public Object invoke(Object receiver, Object completion) {
        return f(receiver, B1.ContinuationAdapter.of(completion));
    }
}
