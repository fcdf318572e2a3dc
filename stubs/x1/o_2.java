// Stands in for kotlin.Unit under its shrunk name: the one value a function with no result returns.
package x1;

public final class o_2 {
    public static final o_2 a = new o_2();

    private o_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
