// Stands in for PersistentCompositionLocalMap: opaque, only handed back to the node setter.
package H;

public final class o0_2 {
    static final o0_2 EMPTY = new o0_2();

    private o0_2() {
    }
}
