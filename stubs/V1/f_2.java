// Stands in for kotlinx.coroutines.flow.FlowCollector under its shrunk name: c(value, continuation) is emit.
package V1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface f_2 extends FlowCollector<Object> {
    Object c(Object value, B1.d_2 continuation);

    @Override
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        return c(value, B1.ContinuationAdapter.of(continuation));
    }
}
