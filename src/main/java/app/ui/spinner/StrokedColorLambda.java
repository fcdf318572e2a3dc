/*
 * Repeats SettingsScreenKt.PulsingRings with a captured long, boolean, f0.e_2, modifier and stroke
 * width. Each invoke uses the composer it is given and two flag ints stored at construction.
 */
package app.ui.spinner;

import app.progress.flow.SettingsScreenKt;

public final class StrokedColorLambda implements kotlin.jvm.functions.Function2 {
    public final long $tint;
    public final boolean $loading;
    public final f0.e_2 $enabled;
    public final T.o_2 $modifier;
    public final float $strokeWidth;
    public final int $$changed;
    public final int $$changed1;

    /**
     * The f0.e_2 is stored as $enabled and the boolean as $loading. The order of these five values
     * matches the PulsingRings call.
     */
    public StrokedColorLambda(long tint, boolean loading, f0.e_2 enabled, T.o_2 modifier, float strokeWidth, int i, int j) {
        this.$tint = tint;
        this.$loading = loading;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$strokeWidth = strokeWidth;
        this.$$changed = i;
        this.$$changed1 = j;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        H.p_2 composer = (H.p_2) o;
        ((Integer) o2).getClass();
        // Only $$changed gets bit 0 set and passes through H.d_2.V; for a stored 8, that is V(9).
        int updateChangedFlags = H.d_2.V(this.$$changed | 1);
        long j = this.$tint;
        boolean loading = this.$loading;
        f0.e_2 enabled = this.$enabled;
        T.o_2 modifier = this.$modifier;
        float strokeWidth = this.$strokeWidth;
        // $$changed1 reaches PulsingRings as its last argument without change.
        int i = this.$$changed1;
        SettingsScreenKt.PulsingRings(j, loading, enabled, modifier, strokeWidth, composer, updateChangedFlags, i);
        return kotlin.Unit.INSTANCE;
    }
}
