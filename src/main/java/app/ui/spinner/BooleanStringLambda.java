/*
 * Repeats a SettingsScreenKt.SwitchRow call with the label, checked state and change callback
 * captured at construction, using whichever composer invoke receives.
 */
package app.ui.spinner;

import app.progress.flow.SettingsScreenKt;

public final class BooleanStringLambda implements kotlin.jvm.functions.Function2 {
    public final boolean $checked;
    public final String $label;
    public final kotlin.jvm.functions.Function1 $onCheckedChange;
    public final int $$changed;

    public BooleanStringLambda(String str, boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, int i) {
        this.$label = str;
        this.$checked = checked;
        this.$onCheckedChange = onCheckedChange;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The second argument is unboxed only to check it; a non-Integer or null fails here, and
        // its value is not used.
        H.p_2 composer = (H.p_2) o;
        ((Integer) o2).intValue();
        // Bit 0 of $$changed is set before H.d_2.V is called, so a stored 0 arrives as V(1).
        int updateChangedFlags = H.d_2.V(this.$$changed | 1);
        SettingsScreenKt.SwitchRow(this.$label, this.$checked, this.$onCheckedChange, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
