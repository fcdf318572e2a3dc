// Stands in for an R8-merged holder: u = NavGraphBuilder.composable(route){...}, S = Compose's throwIllegalStateException; b is the app's broadcast screen under a shrunk name.
package b1;

public final class a_2 {
    private a_2() {
    }

    /** Registers content (a P.b_2 or any kotlin.jvm.functions.Function4 taking scope, entry, composer, changed) for route. */
    public static void u(androidx.navigation.A builder, String route, Object content) {
        builder.destinations.put(route, content);
    }

    /** The app's broadcast screen; one implementation in widgets.AudienceComponents.BroadcastControls. */
    public static void b(kotlin.jvm.functions.Function0 onBack, com.norvirio.viewmodel.BroadcastViewModel viewModel, H.p_2 composer, int changed) {
        widgets.AudienceComponents.BroadcastControls(onBack, viewModel, composer, changed);
    }

    /** throwIllegalStateException(message), reached through checkPrecondition. */
    public static void S(String message) {
        throw new IllegalStateException(message);
    }
}
