// Stands in for androidx.compose.ui.graphics.SolidColor.
package a0;

public final class N_2 {
    public final long color;

    public N_2(long color) {
        this.color = color;
    }
}
