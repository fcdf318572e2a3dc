// Stands in for ComposeUiNode.Companion: the node constructor and the setters the layouts apply to their node.
package q0;

public final class i_2 {
    /** Constructor */
    public static final n_2 b = () -> new H.UiNode("Layout", null);
    /** SetModifier: copies a clickable onto the node */
    public static final h_2 c = (composer, modifier) -> {
        ((H.p_2) composer).setModifier((T.o_2) modifier);
        return kotlin.Unit.INSTANCE;
    };
    /** SetResolvedCompositionLocals */
    public static final h_2 d = (composer, locals) -> kotlin.Unit.INSTANCE;
    /** SetMeasurePolicy: the policy names the layout (Column, Row, Box) */
    public static final h_2 e = (composer, policy) -> {
        ((H.p_2) composer).setLayoutKind(((o0.F_2) policy).kind());
        return kotlin.Unit.INSTANCE;
    };
    /** SetCompositeKeyHash */
    public static final h_2 f = (composer, hash) -> kotlin.Unit.INSTANCE;

    private i_2() {
    }
}
