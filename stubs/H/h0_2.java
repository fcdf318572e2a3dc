// Stands in for androidx.compose.runtime.MutableIntState: g() reads it, a write recomposes the screen.
package H;

public final class h0_2 {
    private volatile int value;

    public h0_2(int value) {
        this.value = value;
    }

    /** getIntValue */
    public int g() {
        return value;
    }

    public void setIntValue(int newValue) {
        if (value != newValue) {
            value = newValue;
            // Recomposes all compositions; Compose recomposes only readers.
            p_2.invalidateAll();
        }
    }
}
