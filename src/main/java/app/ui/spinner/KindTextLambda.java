/*
 * Repeats either SettingsScreenKt.SectionHeader or SettingsScreenKt.InfoBanner with a captured
 * title and modifier. The selector chosen at construction decides which one every invoke calls.
 */
package app.ui.spinner;

import app.progress.flow.SettingsScreenKt;

public final class KindTextLambda implements kotlin.jvm.functions.Function2 {
    public final String $title;
    public final int $$changed;
    public final T.o_2 $modifier;
    // Selects which composable this instance restarts
    public final int $$default;

    /**
     * i is stored as $$changed and i2 as $$default, the opposite of their order in the fields.
     */
    public KindTextLambda(String str, T.o_2 modifier, int i, int i2) {
        this.$$default = i2;
        this.$title = str;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int i = this.$$default;
        H.p_2 composer = (H.p_2) o;
        ((Integer) o2).getClass();
        // Only 0 selects SectionHeader; every other value, including negative ones, selects
        // InfoBanner.
        switch (i) {
            case 0:
                // Both branches compute the flags the same way: $$changed with bit 0 set, passed
                // through H.d_2.V.
                int updateChangedFlags = H.d_2.V(this.$$changed | 1);
                String str = this.$title;
                T.o_2 modifier = this.$modifier;
                SettingsScreenKt.SectionHeader(str, modifier, composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = H.d_2.V(this.$$changed | 1);
                String str2 = this.$title;
                T.o_2 modifier2 = this.$modifier;
                SettingsScreenKt.InfoBanner(str2, modifier2, composer, updateChangedFlags2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
