// Stands in for ComposedModifierKt: d is materializeModifier.
package T;

public final class a_2 {
    private a_2() {
    }

    public static o_2 d(H.p_2 composer, o_2 modifier) {
        // Here the chain is returned as given, unlike Compose, which expands composed elements.
        return modifier;
    }
}
