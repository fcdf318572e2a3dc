// Stands in for the R8-merged static helpers of the Compose runtime: Updater.set, updateChangedFlags, mutableStateOf, mutableIntStateOf, LaunchedEffect, collectAsState.
package H;

import kotlin.jvm.internal.Intrinsics;

public final class d_2 {
    private d_2() {
    }

    /** Updater.set: keeps the value in the next slot and applies the setter to the open node. */
    public static void R(p_2 composer, q0.h_2 setter, Object value) {
        if (composer.O || !Intrinsics.areEqual(composer.G(), value)) {
            composer.a0(value);
        }
        // The setter runs every pass; Updater.set applies it only when the value changed.
        setter.invoke(composer, value);
    }

    /** updateChangedFlags: nothing is skipped, so the flags pass through. */
    public static int V(int flags) {
        return flags;
    }

    /** mutableStateOf(value, policy) */
    public static d0_2 K(Object value, X_2 policy) {
        return new d0_2(value, policy);
    }

    /** mutableIntStateOf */
    public static h0_2 J(int value) {
        return new h0_2(value);
    }

    /** LaunchedEffect(key) { block }: block is a suspend lambda (CoroutineScope, Continuation); a new key relaunches it. */
    public static void e(p_2 composer, kotlin.jvm.functions.Function2 block, Object key) {
        composer.launchEffect(key, scope -> Effects.launchBlock(scope, block));
    }

    /** Flow.collectAsState(initial, context) */
    public static Y0_2 v(Object flow, Object initial, kotlin.coroutines.CoroutineContext context, p_2 composer, int changed, int defaults) {
        Object value = composer.G();
        if (value == l_2.a) {
            value = new d0_2(initial, X_2.i);
            composer.a0(value);
        }
        d0_2 state = (d0_2) value;
        // context is ignored; collectAsState collects in it when it is not empty.
        composer.launchEffect(flow, scope -> Effects.collectInto(scope, flow, state));
        return state;
    }
}
