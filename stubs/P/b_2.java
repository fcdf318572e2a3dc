// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl: runs its block inside a restart group keyed by its key.
package P;

public final class b_2 implements I1.e_2, I1.f_2, I1.g_2 {
    private final int key;
    private Object block;

    public b_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    void update(Object block) {
        this.block = block;
    }

    /** invoke(composer, changed) */
    @Override
    @SuppressWarnings("unchecked")
    public Object f(Object composer, Object changed) {
        H.p_2 c = (H.p_2) composer;
        c.S(key);
        Object result = block instanceof I1.e_2
                ? ((I1.e_2) block).f(composer, changed)
                : ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(composer, changed);
        c.r();
        return result;
    }

    /** invoke(p1, composer, changed) */
    @Override
    @SuppressWarnings("unchecked")
    public Object e(Object p1, Object composer, Object changed) {
        H.p_2 c = (H.p_2) composer;
        c.S(key);
        Object result = block instanceof I1.f_2
                ? ((I1.f_2) block).e(p1, composer, changed)
                : ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) block).invoke(p1, composer, changed);
        c.r();
        return result;
    }

    /** invoke(p1, p2, composer, changed) */
    @Override
    @SuppressWarnings("unchecked")
    public Object b(Object p1, Object p2, Object composer, Object changed) {
        H.p_2 c = (H.p_2) composer;
        c.S(key);
        Object result = block instanceof I1.g_2
                ? ((I1.g_2) block).b(p1, p2, composer, changed)
                : ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) block).invoke(p1, p2, composer, changed);
        c.r();
        return result;
    }
}
