// Stands in for androidx.compose.ui.graphics.drawscope.DrawContext: o() size, j() canvas, b the transform; nothing is drawn.
package D1;

public final class f_2 {
    /** transform */
    public final F0.D_2 b = new F0.D_2();
    private final Canvas canvas = new Canvas();
    private long size;

    public f_2(long size) {
        this.size = size;
    }

    /** getSize */
    public long o() {
        return size;
    }

    /** setSize */
    public void setSize(long size) {
        this.size = size;
    }

    /** getCanvas */
    public Canvas j() {
        return canvas;
    }

    /** The canvas of the draw context; only save/restore are reached. */
    public static final class Canvas {
        /** save */
        public void k() {
        }

        /**
         * Does nothing; a real Canvas pops the state that save stored.
         */
        public void restore() {
        }
    }
}
