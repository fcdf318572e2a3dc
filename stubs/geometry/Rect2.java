// Stands in for androidx.compose.ui.geometry.Rect; translate takes an Offset packed in a long.
package geometry;

/**
 * Shifts rect edges by a packed offset, but lacks the data-class equals of Compose's Rect.
 */
public final class Rect2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Rect2 translate(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new Rect2(left + x, top + y, right + x, bottom + y);
    }
}
