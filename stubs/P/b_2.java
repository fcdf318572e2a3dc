// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl: runs its block inside a restart group keyed by its key.
package P;

public final class b_2 implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function4 {
    private final int key;
    private Object block;

    public b_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    void update(Object block) {
        // Here a new block is only stored: the tracked flag is ignored and no scope is
        // invalidated, unlike Compose, where replacing a block triggers recomposition of its
        // readers.
        this.block = block;
    }

    /** invoke(composer, changed) */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        H.p_2 c = (H.p_2) composer;
        c.S(key);
        Object result = ((kotlin.jvm.functions.Function2) block).invoke(composer, changed);
        c.r();
        return result;
    }

    /** invoke(p1, composer, changed) */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object composer, Object changed) {
        H.p_2 c = (H.p_2) composer;
        c.S(key);
        Object result = ((kotlin.jvm.functions.Function3) block).invoke(p1, composer, changed);
        c.r();
        return result;
    }

    /** invoke(p1, p2, composer, changed) */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        H.p_2 c = (H.p_2) composer;
        c.S(key);
        Object result = ((kotlin.jvm.functions.Function4) block).invoke(p1, p2, composer, changed);
        c.r();
        return result;
    }
}
