/*
 * Holds the arguments for SettingsScreenKt.WaveAnimation and repeats that call whenever invoke
 * receives a composer. The flags value is recomputed on each call.
 */
package app.ui.spinner;

import app.progress.flow.SettingsScreenKt;

public final class ColorBooleanLambda implements kotlin.jvm.functions.Function2 {
    public final long $ringTint;
    public final int $dotCount;
    public final boolean $active;
    public final T.o_2 $modifier;
    public final int $$changed;

    /**
     * j is stored as $ringTint, i as $dotCount and i2 as $$changed. The WaveAnimation call uses
     * the same order, except that the flags move to the end, after the composer.
     */
    public ColorBooleanLambda(long j, T.o_2 modifier, int i, boolean active, int i2) {
        this.$ringTint = j;
        this.$modifier = modifier;
        this.$dotCount = i;
        this.$active = active;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        H.p_2 composer = (H.p_2) o;
        ((Integer) o2).getClass();
        // The OR with 1 is taken first, but H.d_2.V is applied only after the other fields are
        // read, just before the call.
        int i = this.$$changed | 1;
        long j = this.$ringTint;
        T.o_2 modifier = this.$modifier;
        int i2 = this.$dotCount;
        boolean active = this.$active;
        int updateChangedFlags = H.d_2.V(i);
        SettingsScreenKt.WaveAnimation(j, modifier, i2, active, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
