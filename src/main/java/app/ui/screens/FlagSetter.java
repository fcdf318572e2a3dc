/*
 * A small callback that writes a fixed Boolean into flagState, with the value chosen by variant.
 * OptionsSection uses variants 2 and 3 to set its flags to true when a link row is tapped.
 */
package app.ui.screens;

import H.d0_2;

public final class FlagSetter implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final d0_2 flagState;

    public FlagSetter(d0_2 mutableState, int variant) {
        this.variant = variant;
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Variants 0, 1, 4 and 5 write false. Variants 2, 3 and 6 write true, and so does any
        // other value, so an unknown variant falls back to true.
        switch (this.variant) {
            case 0:
                flagState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 1:
                flagState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 2:
                flagState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 3:
                flagState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 4:
                flagState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 5:
                flagState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 6:
                flagState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                flagState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
