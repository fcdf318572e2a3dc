/*
 * Recomposes AudienceComponents.BroadcastSliderRow from a captured int value, two Function0
 * actions and captured changed flags, then returns kotlin.Unit. All four inputs are fixed at
 * construction and reused on each invoke.
 */
package app.ui.screens;

import widgets.AudienceComponents;

public final class AudioHostLambda implements kotlin.jvm.functions.Function2 {
    public final int value;
    public final kotlin.jvm.functions.Function0 primaryAction;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    public final int changed;

    public AudioHostLambda(int value, kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, int changed) {
        this.value = value;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        H.p_2 composer = (H.p_2) composerObject;
        ((Number) changedObject).intValue();
        // The flags come from the captured changed value with bit 0 forced on, then passed through
        // H.d_2.V. For example, captured changed 6 becomes 7 before that call.
        int flags = H.d_2.V(this.changed | 1);
        AudienceComponents.BroadcastSliderRow(this.value, this.primaryAction, this.secondaryAction, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
