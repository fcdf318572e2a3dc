/*
 * Repeats SettingsScreenKt.ActionButton with a captured String, long, modifier, boolean, f0.e_2
 * and Function0, using the composer handed to invoke and two stored flag ints.
 */
package app.ui.spinner;

import app.progress.flow.SettingsScreenKt;

public final class StyledTextLambda implements kotlin.jvm.functions.Function2 {
    public final String $text;
    public final long $brush;
    public final int $$changed;
    public final int $$changed1;
    public final kotlin.jvm.functions.Function0 $content;
    public final f0.e_2 $contentPadding;
    public final T.o_2 $enabled;
    public final boolean $icon;

    /**
     * The T.o_2 is stored as $enabled, the boolean as $icon and the f0.e_2 as $contentPadding.
     * ActionButton receives them in the same order as this constructor, not the field order.
     */
    public StyledTextLambda(String str, long j, T.o_2 enabled, boolean icon, f0.e_2 contentPadding, kotlin.jvm.functions.Function0 content, int i, int i2) {
        this.$text = str;
        this.$brush = j;
        this.$enabled = enabled;
        this.$icon = icon;
        this.$contentPadding = contentPadding;
        this.$content = content;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        H.p_2 composer = (H.p_2) o;
        ((Integer) o2).getClass();
        // $$changed has bit 0 set before H.d_2.V, so 0 becomes V(1); $$changed1 is not altered.
        int updateChangedFlags = H.d_2.V(this.$$changed | 1);
        String str = this.$text;
        long j = this.$brush;
        T.o_2 enabled = this.$enabled;
        boolean icon = this.$icon;
        f0.e_2 contentPadding = this.$contentPadding;
        kotlin.jvm.functions.Function0 content = this.$content;
        int i = this.$$changed1;
        // The composer comes after the six captured values, followed by the computed flags and
        // then $$changed1.
        SettingsScreenKt.ActionButton(str, j, enabled, icon, contentPadding, content, composer, updateChangedFlags, i);
        return kotlin.Unit.INSTANCE;
    }
}
