// Stands in for androidx.compose.ui.text.style.TextAlign (boxed); 3 is Center.
package K0;

public final class i_2 {
    public final int value;

    public i_2(int value) {
        this.value = value;
    }
}
