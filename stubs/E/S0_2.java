// Stands in for androidx.compose.material3.OutlinedTextFieldKt (a = OutlinedTextField); records a TextField node named by its label.
package E;

public final class S0_2 {
    private S0_2() {
    }

    /**
     * Only the label slot is composed; enabled, readOnly and the other slots are ignored, unlike
     * Material3.
     */
    public static void a(String value, kotlin.jvm.functions.Function1 onValueChange, T.o_2 modifier, boolean enabled, boolean readOnly, Object textStyle,
                         Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
                         Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
                         Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
                         Object shape, Object colors, H.p_2 composer, int changed, int changed1, int changed2) {
        H.UiNode node = new H.UiNode("TextField", null);
        node.value = value;
        node.onValueChange = onValueChange;
        H.p_2.applyModifier(node, modifier);
        C.slot(composer, node, (kotlin.jvm.functions.Function2) label);
    }
}
