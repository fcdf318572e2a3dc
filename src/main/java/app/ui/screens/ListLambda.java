/*
 * Recomposes either a session list or a permission row from one captured data object, chosen by
 * id. The composable receives flags derived from the captured changed value with bit 0 set, and
 * the call returns kotlin.Unit.
 */
package app.ui.screens;

import widgets.AudienceComponents;

import java.util.List;

public final class ListLambda implements kotlin.jvm.functions.Function2 {
    public final int id;
    public final Object data;
    public final int changed;

    /**
     * Parameter order is (changed, id, data). For ids 0 and 1, data must be a List; for any other
     * id it must be a PermissionItem, or the cast throws ClassCastException.
     */
    public ListLambda(int changed, int id, Object data) {
        this.id = id;
        this.data = data;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.id;
        H.p_2 composer = (H.p_2) composerObject;
        ((Number) changedObject).intValue();
        // Ids 0 and 1 run the same SessionList call. Every other id, including negatives, reaches
        // PermissionRow.
        switch (variant) {
            case 0: {
                int flags = H.d_2.V(this.changed | 1);
                AudienceComponents.SessionList((List) this.data, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int flags = H.d_2.V(this.changed | 1);
                AudienceComponents.SessionList((List) this.data, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int flags = H.d_2.V(this.changed | 1);
                AudienceComponents.PermissionRow((PermissionItem) this.data, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
