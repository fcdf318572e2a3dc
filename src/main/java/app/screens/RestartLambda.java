/*
 * Recreates a call to one of AppRoot's two composables with the route and flags it first ran with.
 * The composer comes from the caller, whose own flag argument is only unboxed.
 */
package app.screens;

/** Restart block of AppRoot: kinds 0-3 re-run guard, kind 4 re-runs content, with the captured route and flags. */
public final class RestartLambda implements kotlin.jvm.functions.Function2 {
    public final String route;
    public final int changed;
    public final int kind;

    public RestartLambda(String route, int changed, int kind) {
        this.route = route;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        H.p_2 composer = (H.p_2) composerObj;
        ((Number) changedObj).intValue();
        // Only kind 4 selects content; any other value, not just 0 to 3, falls through to guard.
        if (kind == 4) {
            // The low bit is always set on the passed flags: changed 6 becomes 7, and 7 stays 7.
            AppRoot.content(route, composer, H.d_2.V(changed | 1));
        } else {
            AppRoot.guard(route, composer, H.d_2.V(changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
