/*
 * Recomposes AudienceComponents.QrCode from captured text and size. Flags come from the captured
 * changed value with bit 0 set, and the call returns kotlin.Unit.
 */
package app.ui.screens;

import widgets.AudienceComponents;

public final class SliderLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final float size;
    public final int changed;

    public SliderLambda(String text, float size, int changed) {
        this.text = text;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        H.p_2 composer = (H.p_2) composerObject;
        ((Number) changedObject).intValue();
        // For captured changed 0, the value passed to H.d_2.V is 1. For captured changed 4, it is
        // 5.
        int flags = H.d_2.V(this.changed | 1);
        AudienceComponents.QrCode(this.text, this.size, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
