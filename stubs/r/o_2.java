// Stands in for BoxKt: e is maybeCachedBoxMeasurePolicy, a policy that names the node a Box.
package r;

public final class o_2 implements o0.F_2 {
    public final T.g_2 alignment;
    public final boolean propagateMinConstraints;

    private o_2(T.g_2 alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    public static o0.F_2 e(T.g_2 alignment, boolean propagateMinConstraints) {
        return new o_2(alignment, propagateMinConstraints);
    }

    @Override
    public String kind() {
        return "Box";
    }
}
