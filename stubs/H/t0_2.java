// Stands in for RecomposeScopeImpl: d is the restart block (updateScope). The whole root recomposes, so it is only kept.
package H;

public final class t0_2 {
    public kotlin.jvm.functions.Function2 d;
}
