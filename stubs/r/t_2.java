// Stands in for the Column measure policy (ColumnMeasurePolicy): names the node a Column.
package r;

public final class t_2 implements o0.F_2 {
    public final g_2 verticalArrangement;
    public final T.e_2 horizontalAlignment;

    public t_2(g_2 verticalArrangement, T.e_2 horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public String kind() {
        return "Column";
    }
}
