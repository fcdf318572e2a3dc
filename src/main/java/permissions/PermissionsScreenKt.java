/*
 * Builds the permission gate's rows by hand through the composer, opening a node for the row and
 * one for the text column and closing them in reverse order. The preview builds five items from
 * PermissionItems' triples and hands them to PermissionGate.
 */
package permissions;

import E.b2;

import app.theme.AppPalette;
import app.ui.screens.PermissionItem;
import app.ui.screens.PermissionItems;

/** One row of the permission gate, and a preview of the gate. */
public final class PermissionsScreenKt {
    private PermissionsScreenKt() {
    }

    /** Icon, title, rationale, and whether it is granted. */
    public static void PermissionRow(PermissionItem item, H.p_2 composer, int changed) {
        // The row holds the icon, the text column and the status text. The first endNode below
        // closes the column, the second closes the row.
        composer.startNode(new H.UiNode("Row", null));
        E.v_2.a(item.icon, null, null, AppPalette.ColorInfo, composer, 0, 4);
        composer.startNode(new H.UiNode("Column", null));
        // The title uses the main text colour and the rationale the secondary one. The title
        // passes 15 where the other two texts pass 13.
        b2.b(item.title, null, AppPalette.ColorSuccess, L1.a_2.t(15), null, E0.l_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131026);
        b2.b(item.rationale, null, AppPalette.ColorAccent, L1.a_2.t(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        composer.endNode();
        // A granted item shows Granted in ColorMuted; otherwise it shows Needed in ColorCaution.
        b2.b(item.granted ? "Granted" : "Needed", null, item.granted ? AppPalette.ColorMuted : AppPalette.ColorCaution, L1.a_2.t(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        composer.endNode();
    }

    /** Preview: the gate with every permission still needed. */
    public static void PermissionsScreen(int changed, H.p_2 composer) {
        // A capacity of 10 is more than the five items added.
        kotlin.collections.builders.ListBuilder items = new kotlin.collections.builders.ListBuilder(10);
        for (kotlin.Triple spec : new kotlin.Triple[]{PermissionItems.bluetooth, PermissionItems.audioCapture, PermissionItems.notifications, PermissionItems.nearbyDevices, PermissionItems.location}) {
            // Each triple is read as title, rationale and icon; granted is always false here.
            items.add(new PermissionItem((String) spec.getFirst(), (String) spec.getSecond(), (f0.e_2) spec.getThird(), false));
        }
        // Both actions do nothing, so the preview only draws.
        widgets.AudienceComponents.PermissionGate(items, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, composer, 0);
    }
}
