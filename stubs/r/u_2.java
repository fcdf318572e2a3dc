// Stands in for ColumnScope; a is ColumnScopeInstance.
package r;

public class u_2 {
    public static final u_2 a = new u_2();
}
