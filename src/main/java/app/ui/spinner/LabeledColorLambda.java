/*
 * Repeats SettingsScreenKt.LabeledValue with a captured label, value and long, passing along the
 * defaults int stored at construction.
 */
package app.ui.spinner;

import app.progress.flow.SettingsScreenKt;

public final class LabeledColorLambda implements kotlin.jvm.functions.Function2 {
    public final String $label;
    public final long $leadingIconRes;
    public final String $value;
    public final int $$changed;
    public final int $$default;

    /**
     * The long is stored in $leadingIconRes and passed as LabeledValue's third argument, after the
     * two strings.
     */
    public LabeledColorLambda(String label, String value, long leadingIconRes, int changed, int defaults) {
        this.$label = label;
        this.$value = value;
        this.$leadingIconRes = leadingIconRes;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        H.p_2 composer = (H.p_2) o;
        ((Integer) o2).getClass();
        int updateChangedFlags = H.d_2.V(this.$$changed | 1);
        String str = this.$label;
        String str2 = this.$value;
        long j = this.$leadingIconRes;
        // $$default is passed through without change as the last argument, while only $$changed is
        // altered.
        int i = this.$$default;
        SettingsScreenKt.LabeledValue(str, str2, j, composer, updateChangedFlags, i);
        return kotlin.Unit.INSTANCE;
    }
}
