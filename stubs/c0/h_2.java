// Stands in for androidx.compose.ui.graphics.drawscope.Stroke(width, miter, cap, join, defaults mask).
package c0;

public final class h_2 {
    public final float width;

    public h_2(float width, float miter, int cap, int join, int mask) {
        // miter, cap and join are dropped, while Compose's Stroke keeps them.
        this.width = width;
    }
}
