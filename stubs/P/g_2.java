// Stands in for ComposableLambdaKt: b is rememberComposableLambda, the lambda kept in a slot with its block refreshed.
package P;

public final class g_2 {
    private g_2() {
    }

    public static b_2 b(int key, Object block, H.p_2 composer) {
        Object value = composer.G();
        if (value == H.l_2.a) {
            value = new b_2(key, block, true);
            composer.a0(value);
        } else {
            ((b_2) value).update(block);
        }
        return (b_2) value;
    }
}
