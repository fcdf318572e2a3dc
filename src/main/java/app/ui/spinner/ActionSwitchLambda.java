/*
 * Repeats a call to one of four SettingsScreenKt composables, each taking a single Function0,
 * using the composer passed as the first argument of invoke. The constructor fixes the callback, a
 * changed-flags int and a selector. Each invoke reads those fields unchanged, so an instance
 * always calls the same composable with the same callback.
 */
package app.ui.spinner;

import app.progress.flow.SettingsScreenKt;

public final class ActionSwitchLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final kotlin.jvm.functions.Function0 $onBack;
    // Selects which composable this instance restarts
    public final int $$default;

    /**
     * The argument order differs from the field order: i becomes $$changed and i2 becomes
     * $$default.
     */
    public ActionSwitchLambda(kotlin.jvm.functions.Function0 onBack, int i, int i2) {
        this.$$default = i2;
        this.$onBack = onBack;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int i = this.$$default;
        // The second argument must be a non-null Integer, since it is unboxed; its value plays no
        // part in the call.
        H.p_2 composer = (H.p_2) o;
        ((Integer) o2).intValue();
        // Selector 0 calls BackButton, 1 calls WelcomeScreen and 2 calls TermsOfServiceDialog; any
        // other value, negative ones included, falls to PrivacyPolicyDialog.
        switch (i) {
            case 0:
                // Every branch sets bit 0 of $$changed before calling H.d_2.V, so a stored 6 is
                // passed in as V(7).
                int updateChangedFlags = H.d_2.V(this.$$changed | 1);
                kotlin.jvm.functions.Function0 onBack = this.$onBack;
                SettingsScreenKt.BackButton(onBack, composer, updateChangedFlags);
                break;
            case 1:
                int updateChangedFlags2 = H.d_2.V(this.$$changed | 1);
                kotlin.jvm.functions.Function0 onBack2 = this.$onBack;
                SettingsScreenKt.WelcomeScreen(onBack2, composer, updateChangedFlags2);
                break;
            case 2:
                int updateChangedFlags3 = H.d_2.V(this.$$changed | 1);
                kotlin.jvm.functions.Function0 onBack3 = this.$onBack;
                SettingsScreenKt.TermsOfServiceDialog(onBack3, composer, updateChangedFlags3);
                break;
            default:
                int updateChangedFlags4 = H.d_2.V(this.$$changed | 1);
                kotlin.jvm.functions.Function0 onBack4 = this.$onBack;
                SettingsScreenKt.PrivacyPolicyDialog(onBack4, composer, updateChangedFlags4);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
