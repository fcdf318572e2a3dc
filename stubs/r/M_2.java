// Stands in for RowKt: a is rowMeasurePolicy.
package r;

public final class M_2 {
    private M_2() {
    }

    public static N_2 a(g_2 horizontalArrangement, T.g_2 verticalAlignment, H.p_2 composer, int changed) {
        return new N_2(horizontalArrangement, verticalAlignment);
    }
}
