// Stands in for androidx.compose.foundation.layout.PaddingValues.
package r;

/**
 * Holds fixed edges, unlike Compose's PaddingValues interface, whose left and right padding depend
 * on layout direction.
 */
public final class I_2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public I_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
