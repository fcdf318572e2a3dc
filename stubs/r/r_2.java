// Stands in for ColumnKt: a is columnMeasurePolicy.
package r;

public final class r_2 {
    private r_2() {
    }

    public static t_2 a(g_2 verticalArrangement, T.e_2 horizontalAlignment, H.p_2 composer, int changed) {
        return new t_2(verticalArrangement, horizontalAlignment);
    }
}
