/*
 * Repeats SettingsScreenKt.PinIndicator with a captured int and modifier, using whichever composer
 * invoke receives.
 */
package app.ui.spinner;

import app.progress.flow.SettingsScreenKt;

public final class SizeLambda implements kotlin.jvm.functions.Function2 {
    public final T.o_2 $modifier;
    public final int $size;
    public final int $$changed;

    /**
     * The modifier comes last here, after the size and the flags.
     */
    public SizeLambda(int i, int i2, T.o_2 modifier) {
        this.$size = i;
        this.$modifier = modifier;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        H.p_2 composer = (H.p_2) o;
        ((Integer) o2).getClass();
        int i = this.$size;
        int updateChangedFlags = H.d_2.V(this.$$changed | 1);
        H.p_2 composer2 = composer;
        T.o_2 modifier = this.$modifier;
        // PinIndicator takes the size, then the flags, then the composer, and the modifier last,
        // unlike the usual composer-then-flags order.
        SettingsScreenKt.PinIndicator(i, updateChangedFlags, composer2, modifier);
        return kotlin.Unit.INSTANCE;
    }
}
