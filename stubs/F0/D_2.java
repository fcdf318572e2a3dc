// Stands in for androidx.compose.ui.graphics.drawscope.DrawTransform: nothing is drawn, so rotate is dropped.
package F0;

public final class D_2 {
    /** rotate(degrees, pivot) */
    public void x(float degrees, long pivot) {
    }
}
