/*
 * Repeats SettingsScreenKt.StatusRow with a captured status text, active flag, content description
 * and modifier, each time invoke gets a composer.
 */
package app.ui.spinner;

import app.progress.flow.SettingsScreenKt;

public final class StringPairLambda implements kotlin.jvm.functions.Function2 {
    public final boolean $active;
    public final String $contentDescription;
    public final T.o_2 $modifier;
    public final String $statusText;
    public final int $$changed;

    /**
     * The first String becomes $statusText and the second $contentDescription; StatusRow takes
     * them in that order, with the boolean between.
     */
    public StringPairLambda(String str, boolean active, String str2, T.o_2 modifier, int i) {
        this.$statusText = str;
        this.$active = active;
        this.$contentDescription = str2;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        H.p_2 composer = (H.p_2) o;
        ((Integer) o2).getClass();
        // The OR with 1 is taken first, and H.d_2.V is applied after the fields are read.
        int i = this.$$changed | 1;
        String str = this.$statusText;
        boolean active = this.$active;
        String str2 = this.$contentDescription;
        T.o_2 modifier = this.$modifier;
        int updateChangedFlags = H.d_2.V(i);
        SettingsScreenKt.StatusRow(str, active, str2, modifier, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
