// Stands in for androidx.compose.ui.semantics.ScrollAxisRange under its shrunk name; c is reverseScrolling.
package x0;

public final class f_2 {
    /**
     * Keeps only reverseScrolling, dropping ScrollAxisRange's value and maxValue functions.
     */
    public final boolean c;

    public f_2(boolean reverseScrolling) {
        this.c = reverseScrolling;
    }
}
