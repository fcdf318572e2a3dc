// Stands in for androidx.compose.runtime.State.
package H;

public interface Y0_2 {
    Object getValue();
}
