// Stands in for androidx.compose.runtime.MutableState (SnapshotMutableStateImpl): a write recomposes the screen.
package H;

public class d0_2 implements Y0_2 {
    private volatile Object value;
    private final X_2 policy;

    public d0_2(Object value, X_2 policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        Object old = value;
        value = newValue;
        if (policy == X_2.i ? !java.util.Objects.equals(old, newValue) : old != newValue) {
            // Recomposes all live compositions; Compose recomposes only readers.
            p_2.invalidateAll();
        }
    }
}
