/*
 * Stores three packed long colors, a modifier and a stroke width. Each invoke repeats
 * SettingsScreenKt.CountdownView with them.
 */
package app.ui.spinner;

import app.progress.flow.SettingsScreenKt;

public final class ContainerColorLambda implements kotlin.jvm.functions.Function2 {
    public final long $containerColor;
    public final long $contentColor;
    public final long $strokeColor;
    public final T.o_2 $modifier;
    public final float $strokeWidth;
    public final int $$changed;

    /**
     * The three longs map by position: j to $containerColor, j2 to $contentColor and j3 to
     * $strokeColor. They reach CountdownView in that same order, so swapping arguments here swaps
     * what CountdownView receives.
     */
    public ContainerColorLambda(long j, long j2, long j3, T.o_2 modifier, float f, int i) {
        this.$containerColor = j;
        this.$contentColor = j2;
        this.$strokeColor = j3;
        this.$modifier = modifier;
        this.$strokeWidth = f;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        H.p_2 composer = (H.p_2) o;
        ((Integer) o2).getClass();
        // No second flags or defaults value is kept here, so CountdownView gets only H.d_2.V
        // applied to $$changed with bit 0 set.
        int updateChangedFlags = H.d_2.V(this.$$changed | 1);
        long j = this.$containerColor;
        long j2 = this.$contentColor;
        long j3 = this.$strokeColor;
        T.o_2 modifier = this.$modifier;
        float f = this.$strokeWidth;
        SettingsScreenKt.CountdownView(j, j2, j3, modifier, f, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
