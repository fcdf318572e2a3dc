/*
 * Writes each toggled value straight into the state it was built with, so the switch shows what
 * that state holds.
 */
package app.ui.screens;

import H.d0_2;

/** Switch callback writing the new value into a remembered state (ids 0 and 1 the options switches, 2 the alerts switch). */
public final class BooleanStateSetter implements kotlin.jvm.functions.Function1 {
    public final d0_2 state;
    public final int id;

    public BooleanStateSetter(d0_2 state, int id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be a Boolean; anything else fails the cast before the state is touched.
        state.setValue((Boolean) value);
        return kotlin.Unit.INSTANCE;
    }
}
