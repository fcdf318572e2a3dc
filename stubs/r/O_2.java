// Stands in for RowScope; a_3 is RowScopeInstance and a(scope, modifier) is weight(1f), which the tree does not record.
package r;

public class O_2 {
    public static final O_2 a_3 = new O_2();

    public static T.o_2 a(O_2 scope, T.o_2 modifier) {
        return modifier;
    }
}
