/*
 * Repeats SettingsScreenKt.OutlinedActionButton with a captured String, modifier, long and
 * Function0, using the composer given to invoke.
 */
package app.ui.spinner;

import app.progress.flow.SettingsScreenKt;

public final class ScopedStringLambda implements kotlin.jvm.functions.Function2 {
    public final String $shape;
    public final T.o_2 $textColor;
    public final long $contentPadding;
    public final kotlin.jvm.functions.Function0 $content;
    public final int $$changed;

    /**
     * The String goes into $shape, the T.o_2 into $textColor, the long into $contentPadding and
     * the Function0 into $content. OutlinedActionButton receives them in that same order.
     */
    public ScopedStringLambda(String shape, T.o_2 textColor, long contentPadding, kotlin.jvm.functions.Function0 content, int i) {
        this.$shape = shape;
        this.$textColor = textColor;
        this.$contentPadding = contentPadding;
        this.$content = content;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        H.p_2 composer = (H.p_2) o;
        ((Integer) o2).getClass();
        // Bit 0 of $$changed is set before H.d_2.V, so a stored 2 arrives as V(3).
        int updateChangedFlags = H.d_2.V(this.$$changed | 1);
        SettingsScreenKt.OutlinedActionButton(this.$shape, this.$textColor, this.$contentPadding, this.$content, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
