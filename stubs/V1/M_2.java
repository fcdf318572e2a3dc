// Stands in for kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl) under its shrunk name: i is compareAndSet, k(null, v) sets the value; the work is a real MutableStateFlow's.
package V1;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class M_2<T> implements MutableStateFlow<T>, flow.StateHolder {
    private final MutableStateFlow<T> flow;

    public M_2(T initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    /** compareAndSet */
    public boolean i(Object expected, Object value) {
        return compareAndSet(cast(expected), cast(value));
    }

    /** updateState: with no expected value, sets the value. */
    public boolean k(Object expected, Object value) {
        if (expected == null) {
            flow.setValue(cast(value));
            return true;
        }
        return i(expected, value);
    }

    @Override
    public boolean updateState(Object expected, Object value) {
        return k(expected, value);
    }

    @SuppressWarnings("unchecked")
    private T cast(Object value) {
        return (T) value;
    }

    @Override
    public T getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(T value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(T expect, T update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    // Flow's and SharedFlow's collect differ only in generics, so the raw form overrides both.
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation completion) {
        return flow.collect(collector, completion);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public Object emit(T value, Continuation<? super kotlin.Unit> completion) {
        return flow.emit(value, completion);
    }

    @Override
    public boolean tryEmit(T value) {
        return flow.tryEmit(value);
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }
}
