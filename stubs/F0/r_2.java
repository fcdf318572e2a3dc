// Stands in for R8-merged helpers: k sets the composite key hash (Updater's set), b a data-class hash step, m the end of withTransform.
package F0;

public final class r_2 {
    private r_2() {
    }

    /** updateRememberedValue(hash) and apply(hash, SetCompositeKeyHash) */
    public static void k(int hash, H.p_2 composer, int value, q0.h_2 setter) {
        // Always writes and applies; Updater.set does so only when the hash changed.
        composer.a0(hash);
        setter.invoke(composer, value);
    }

    /** (acc + value.hashCode()) * factor */
    public static int b(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    /** withTransform's finally: canvas.restore() and setSize(savedSize) */
    public static void m(D1.f_2 context, long savedSize) {
        context.j().restore();
        context.setSize(savedSize);
    }
}
