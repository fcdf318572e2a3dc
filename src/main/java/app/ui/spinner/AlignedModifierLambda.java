/*
 * Captures the arguments of one SettingsScreenKt.SettingsSection call and repeats that call each
 * time invoke runs with a composer.
 */
package app.ui.spinner;

import app.progress.flow.SettingsScreenKt;

public final class AlignedModifierLambda implements kotlin.jvm.functions.Function2 {
    public final float $trailingContent;
    public final T.o_2 $dotSize;
    public final int $$changed;
    public final int $$changed1;
    public final P.b_2 $content;

    /**
     * The field names do not follow the parameters: the modifier is kept in $dotSize and the float
     * in $trailingContent.
     */
    public AlignedModifierLambda(T.o_2 modifier, float f, P.b_2 composableLambdaInstance, int i, int i2) {
        this.$dotSize = modifier;
        this.$trailingContent = f;
        this.$content = composableLambdaInstance;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The composer is the first argument. The second must be a non-null Integer, because
        // getClass is called on it; its value is otherwise ignored.
        H.p_2 composer = (H.p_2) o;
        ((Integer) o2).getClass();
        int updateChangedFlags = H.d_2.V(this.$$changed | 1);
        T.o_2 modifier = this.$dotSize;
        float f = this.$trailingContent;
        P.b_2 composableLambdaInstance = this.$content;
        // $$changed1 is passed through as it is, while only $$changed gets bit 0 set and goes
        // through H.d_2.V.
        int i = this.$$changed1;
        SettingsScreenKt.SettingsSection(modifier, f, composableLambdaInstance, composer, updateChangedFlags, i);
        return kotlin.Unit.INSTANCE;
    }
}
