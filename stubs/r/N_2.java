// Stands in for the Row measure policy (RowMeasurePolicy): names the node a Row.
package r;

public final class N_2 implements o0.F_2 {
    public final g_2 horizontalArrangement;
    public final T.g_2 verticalAlignment;

    public N_2(g_2 horizontalArrangement, T.g_2 verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public String kind() {
        return "Row";
    }
}
