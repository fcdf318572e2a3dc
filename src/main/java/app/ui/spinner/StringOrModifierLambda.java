/*
 * Repeats either SettingsScreenKt.CaptionText or SettingsScreenKt.DotRow, both taking one Object
 * and a packed long color. The selector fixed at construction picks which one, and it also fixes
 * the type $text must have.
 */
package app.ui.spinner;

import app.progress.flow.SettingsScreenKt;

public final class StringOrModifierLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    /**
     * For selector 0 this must be a String; for any other selector it must be a T.o_2. It is cast
     * only when invoke runs.
     */
    public final Object $text;
    public final long $color;
    // Selects which composable this instance restarts
    public final int $$default;

    /**
     * i is stored as $$changed and i2 as $$default.
     */
    public StringOrModifierLambda(Object obj, long j, int i, int i2) {
        this.$$default = i2;
        this.$text = obj;
        this.$color = j;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int i = this.$$default;
        H.p_2 composer = (H.p_2) o;
        Integer changed = (Integer) o2;
        String text;
        T.o_2 modifier;
        // Only 0 picks CaptionText; every other value picks DotRow.
        switch (i) {
            case 0:
                changed.intValue();
                int i2 = this.$$changed | 1;
                text = (String) this.$text;
                long color = this.$color;
                int updateChangedFlags = H.d_2.V(i2);
                // CaptionText receives the text before the color, and DotRow receives its modifier
                // in the same first position.
                SettingsScreenKt.CaptionText(text, color, composer, updateChangedFlags);
                break;
            default:
                changed.getClass();
                int updateChangedFlags2 = H.d_2.V(this.$$changed | 1);
                modifier = (T.o_2) this.$text;
                long color2 = this.$color;
                SettingsScreenKt.DotRow(modifier, color2, composer, updateChangedFlags2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
