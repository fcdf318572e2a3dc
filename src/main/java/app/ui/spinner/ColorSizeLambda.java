/*
 * Repeats SettingsScreenKt.RadarSpinner with the color, modifier and size captured at
 * construction, each time invoke is given a composer.
 */
package app.ui.spinner;

import app.progress.flow.SettingsScreenKt;

public final class ColorSizeLambda implements kotlin.jvm.functions.Function2 {
    public final long $color;
    public final T.o_2 $modifier;
    public final float $size;
    public final int $$changed;

    public ColorSizeLambda(long color, T.o_2 modifier, float size, int changed) {
        this.$color = color;
        this.$modifier = modifier;
        this.$size = size;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        H.p_2 composer = (H.p_2) o;
        ((Integer) o2).getClass();
        // The color stays a packed long throughout. Only $$changed is altered: bit 0 is set before
        // H.d_2.V, so 4 becomes V(5).
        int updateChangedFlags = H.d_2.V(this.$$changed | 1);
        T.o_2 modifier = this.$modifier;
        float size = this.$size;
        SettingsScreenKt.RadarSpinner(this.$color, modifier, size, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
