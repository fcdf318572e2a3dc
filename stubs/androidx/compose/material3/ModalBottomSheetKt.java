// Stands in for androidx.compose.material3.ModalBottomSheetKt (ModalBottomSheet): a Sheet node holding the sheet's column.
package androidx.compose.material3;

public final class ModalBottomSheetKt {
    private ModalBottomSheetKt() {
    }

    /**
     * Here onDismissRequest is never called; Compose calls it on a scrim tap or a swipe down.
     */
    public static void ModalBottomSheet(kotlin.jvm.functions.Function0 onDismissRequest, T.o_2 modifier, kotlin.jvm.functions.Function3 content, H.p_2 composer, int changed) {
        H.UiNode node = new H.UiNode("Sheet", null);
        H.p_2.applyModifier(node, modifier);
        composer.startNode(node);
        content.invoke(r.u_2.a, composer, 0);
        composer.endNode();
    }
}
