/*
 * Packs the arguments for one of four composables behind two Object fields and a Function0, with
 * $$default choosing the target. Selector 0 calls SettingsScreenKt.KeypadPanel, 1 calls
 * AudienceComponents.brushRow, 2 calls SettingsScreenKt.InfoDialog, and any other value calls
 * AudienceComponents.itemRow. The Object fields are cast only when invoke runs, so the constructor
 * must be given the types the chosen branch expects.
 */
package app.ui.spinner;

import java.io.Serializable;

import widgets.AudienceComponents;
import app.progress.flow.SettingsScreenKt;

public final class MultiValueLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable this instance restarts
    public final int $$default;
    /**
     * Every branch passes this through H.d_2.V with bit 0 set; it is never used unchanged.
     */
    public final int $$changed;
    /**
     * The type depends on $$default: T.o_2 for 0, f0.e_2 for 1, String for 2 and a List otherwise.
     * Any other type throws ClassCastException on restart.
     */
    public final Object $modifier;
    /**
     * The type depends on $$default: kotlin.jvm.functions.Function1 for 0, String for 1, P.b_2 for 2 and kotlin.jvm.functions.Function0 otherwise.
     */
    public final Object $onDotClick;
    /**
     * Every branch passes this Function0 to its target, but its position varies. It is third for
     * KeypadPanel and brushRow, but second for InfoDialog and itemRow.
     */
    public final kotlin.jvm.functions.Function0 $onKeyClick;

    /**
     * This constructor fills the two Object fields with a Serializable and an kotlin.Function. Those values
     * match only the branches that accept them.
     */
    public MultiValueLambda(Serializable serializable, kotlin.jvm.functions.Function0 onKeyClick, kotlin.Function valueHolder, int i, int i2) {
        this.$$default = i2;
        this.$modifier = serializable;
        this.$onKeyClick = onKeyClick;
        this.$onDotClick = valueHolder;
        this.$$changed = i;
    }

    /**
     * The parameter order differs from the other constructor: here the Function0 comes third,
     * there it comes second. A call that gets them mixed up stores the wrong values.
     */
    public MultiValueLambda(Object obj, Object obj2, kotlin.jvm.functions.Function0 onKeyClick, int i, int i2) {
        this.$$default = i2;
        this.$modifier = obj;
        this.$onDotClick = obj2;
        this.$onKeyClick = onKeyClick;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The selector is read once per invoke; no field is checked against it until a branch
        // casts it.
        int i = this.$$default;
        H.p_2 composer = (H.p_2) o;
        Integer changed = (Integer) o2;
        int updateChangedFlags;
        switch (i) {
            case 0:
                // Branches 0, 2 and the default check the Integer with getClass, and branch 1
                // checks it with intValue; either way, null fails and the value is ignored.
                changed.getClass();
                updateChangedFlags = H.d_2.V(this.$$changed | 1);
                // In branch 0, $onDotClick must be a Function1, passed as KeypadPanel's second
                // argument.
                T.o_2 modifier = (T.o_2) this.$modifier;
                kotlin.jvm.functions.Function1 pressure = (kotlin.jvm.functions.Function1) this.$onDotClick;
                kotlin.jvm.functions.Function0 onKeyClick = this.$onKeyClick;
                SettingsScreenKt.KeypadPanel(modifier, pressure, onKeyClick, composer, updateChangedFlags);
                break;
            case 1:
                changed.intValue();
                updateChangedFlags = H.d_2.V(this.$$changed | 1);
                // In branch 1, the two Object fields are cast to f0.e_2 and String, the reverse of
                // branch 2, where $modifier is the String.
                f0.e_2 brush = (f0.e_2) this.$modifier;
                String secondaryTextColor = (String) this.$onDotClick;
                kotlin.jvm.functions.Function0 onKeyClick2 = this.$onKeyClick;
                AudienceComponents.brushRow(brush, secondaryTextColor, onKeyClick2, composer, updateChangedFlags);
                break;
            case 2:
                changed.getClass();
                updateChangedFlags = H.d_2.V(this.$$changed | 1);
                String str = (String) this.$modifier;
                P.b_2 composableLambdaInstance = (P.b_2) this.$onDotClick;
                // InfoDialog takes $onKeyClick before the P.b_2 instance, although the fields
                // store them the other way round.
                SettingsScreenKt.InfoDialog(str, this.$onKeyClick, composableLambdaInstance, composer, updateChangedFlags);
                break;
            default:
                changed.getClass();
                updateChangedFlags = H.d_2.V(this.$$changed | 1);
                // The default branch casts $modifier to a List and $onDotClick to a Function0, so
                // both callbacks passed to itemRow are Function0.
                java.util.List items = (java.util.List) this.$modifier;
                kotlin.jvm.functions.Function0 onKeyClick3 = this.$onKeyClick;
                kotlin.jvm.functions.Function0 onDotClick = (kotlin.jvm.functions.Function0) this.$onDotClick;
                AudienceComponents.itemRow(items, onKeyClick3, onDotClick, composer, updateChangedFlags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
