/*
 * Draws PermissionsScreen for variant 0 and SettingsScreen for any other variant, passing the
 * stored flags with bit 0 set through H.d_2.V and ignoring the lambda's own int argument.
 */
package app.ui.screens;

import permissions.PermissionsScreenKt;

import app.progress.flow.SettingsScreenKt;

public final class NorviRioCardPreviewLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final int changed;

    /**
     * Arguments are stored swapped: the first becomes changed and the second becomes variant.
     */
    public NorviRioCardPreviewLambda(int i, int i2) {
        this.variant = i2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        H.p_2 composer = (H.p_2) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                PermissionsScreenKt.PermissionsScreen(H.d_2.V(this.changed | 1), composer);
                return kotlin.Unit.INSTANCE;
            default:
                SettingsScreenKt.SettingsScreen(H.d_2.V(this.changed | 1), composer);
                return kotlin.Unit.INSTANCE;
        }
    }
}
