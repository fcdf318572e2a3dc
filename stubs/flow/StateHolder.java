// Stands in for kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl) under the name whose updateState(null, v) sets the value; V1.M_2 is the one implementation.
package flow;

public interface StateHolder {
    Object getValue();

    boolean updateState(Object expected, Object value);
}
